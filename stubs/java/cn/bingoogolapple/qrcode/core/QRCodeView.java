// Stand-in for the bga-qrcode scanner view (cn.bingoogolapple.qrcode.core.QRCodeView), which no registry
// serves. A plain FrameLayout with no camera preview.
//
// The stand-in's setting is what is in front of the camera: QRCodeView.setStandInScanResult(value)
// sets it for the whole process (null, the default, means no code). Each time spotting starts, a set
// value is delivered once to the delegate's onScanQRCodeSuccess on the main thread, unless spotting
// or the camera stops first; spotting then ends, as a code has been found. With no value set, nothing
// is delivered.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
  private static volatile String standInScanResult;

  private Delegate delegate;
  private boolean cameraStarted;
  private boolean spotting;
  private boolean rectShown;
  /** Bumped whenever spotting stops, so a result found by an earlier spot is not delivered. */
  private int spotGeneration;

  public QRCodeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** The code in front of the stand-in camera; null for none. */
  public static void setStandInScanResult(String value) {
    standInScanResult = value;
  }

  public void setDelegate(Delegate delegate) {
    this.delegate = delegate;
  }

  public void startCamera() {
    cameraStarted = true;
  }

  public void stopCamera() {
    stopSpot();
    cameraStarted = false;
  }

  /** Shows the scan frame and starts spotting, starting the camera first if it is off. */
  public void startSpotAndShowRect() {
    if (!cameraStarted) {
      startCamera();
    }
    rectShown = true;
    if (spotting) {
      return;
    }
    spotting = true;
    final String value = standInScanResult;
    if (value == null) {
      return;
    }
    final int generation = spotGeneration;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (spotting && generation == spotGeneration && delegate != null) {
        stopSpot();
        delegate.onScanQRCodeSuccess(value);
      }
    });
  }

  public void stopSpot() {
    spotting = false;
    spotGeneration++;
  }

  public interface Delegate {
    void onScanQRCodeSuccess(String result);

    void onCameraAmbientBrightnessChanged(boolean isDark);

    void onScanQRCodeOpenCameraError();
  }
}
