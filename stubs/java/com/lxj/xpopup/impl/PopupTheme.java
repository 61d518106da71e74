// Part of the XPopup stand-in: the light and dark colours of the built-in popups
// (XPopup.Builder.isDarkTheme).
package com.lxj.xpopup.impl;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

final class PopupTheme {
  static final int ACCENT = 0xFF5586FF;
  private static final float CORNER_DP = 10f;

  private PopupTheme() {
  }

  /** A rounded card behind a built-in popup's content. */
  static void paintCard(View card, boolean dark) {
    GradientDrawable background = new GradientDrawable();
    background.setColor(dark ? 0xFF303030 : Color.WHITE);
    background.setCornerRadius(CORNER_DP * card.getResources().getDisplayMetrics().density);
    card.setBackground(background);
  }

  static int textColor(boolean dark) {
    return dark ? 0xFFEEEEEE : 0xFF333333;
  }

  static int secondaryTextColor(boolean dark) {
    return dark ? 0xFFBBBBBB : 0xFF666666;
  }
}
