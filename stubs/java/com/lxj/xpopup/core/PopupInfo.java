// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core): the settings XPopup.Builder collects and
// a popup reads each time it is shown.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
  /** A dim layer behind the popup. */
  public boolean hasShadowBg = true;
  public boolean dismissOnTouchOutside = true;
  public boolean dismissOnBackPressed = true;
  /** Built-in popups dismiss themselves after a button or item is tapped. */
  public boolean autoDismiss = true;
  /** Focus the popup's first text field and open the keyboard on show. */
  public boolean autoOpenSoftInput = false;
  public boolean isDarkTheme = false;
  /** Null: a short fade in. */
  public PopupAnimation popupAnimation;
  /** For attached popups; null: below or above the anchor, wherever there is more room. */
  public PopupPosition popupPosition;
  /** The anchor of an attached popup. */
  public View atView;
  public int offsetY;
  public XPopupCallback xPopupCallback;
}
