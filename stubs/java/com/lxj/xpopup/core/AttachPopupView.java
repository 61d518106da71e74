// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup.core): a popup placed against its anchor
// (PopupInfo.atView), below it (PopupPosition.Bottom, or by default when the anchor is in the
// upper half of the window) or above it, lined up with the anchor's nearer side edge, moved down by
// PopupInfo.offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
  public AttachPopupView(Context context) {
    super(context);
  }

  @Override protected LayoutParams getContentLayoutParams(ViewGroup window) {
    View anchor = info().atView;
    if (anchor == null) {
      return super.getContentLayoutParams(window);
    }
    int[] windowAt = new int[2];
    int[] anchorAt = new int[2];
    window.getLocationInWindow(windowAt);
    anchor.getLocationInWindow(anchorAt);
    int left = anchorAt[0] - windowAt[0];
    int top = anchorAt[1] - windowAt[1];
    int width = window.getWidth() > 0 ? window.getWidth() : getResources().getDisplayMetrics().widthPixels;
    int height = window.getHeight() > 0 ? window.getHeight() : getResources().getDisplayMetrics().heightPixels;
    boolean below = info().popupPosition == PopupPosition.Bottom || top + anchor.getHeight() / 2 < height / 2;
    boolean alignStart = left + anchor.getWidth() / 2 < width / 2;
    LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
        (below ? Gravity.TOP : Gravity.BOTTOM) | (alignStart ? Gravity.LEFT : Gravity.RIGHT));
    if (below) {
      params.topMargin = Math.max(0, top + anchor.getHeight() + info().offsetY);
    } else {
      params.bottomMargin = Math.max(0, height - top - info().offsetY);
    }
    if (alignStart) {
      params.leftMargin = Math.max(0, left);
    } else {
      params.rightMargin = Math.max(0, width - left - anchor.getWidth());
    }
    return params;
  }
}
