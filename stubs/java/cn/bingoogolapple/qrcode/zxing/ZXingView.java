// Stand-in for the ZXing-backed scanner view (cn.bingoogolapple.qrcode.zxing.ZXingView), which no
// registry serves. Scans as QRCodeView describes.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;
import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
  public ZXingView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
