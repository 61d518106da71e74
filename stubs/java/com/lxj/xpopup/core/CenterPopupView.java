// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core): a popup in the middle of the
// window, its width at most the window's less a margin on each side.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public class CenterPopupView extends BasePopupView {
  private static final float SIDE_MARGIN = 0.07f;

  public CenterPopupView(Context context) {
    super(context);
  }

  @Override protected LayoutParams getContentLayoutParams(ViewGroup window) {
    LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    int width = window.getWidth() > 0 ? window.getWidth() : getResources().getDisplayMetrics().widthPixels;
    params.leftMargin = params.rightMargin = Math.round(width * SIDE_MARGIN);
    return params;
  }
}
