// Stand-in for XPopup's XPopupCallback (com.lxj.xpopup.interfaces): the stages of a popup's life.
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
  /** Once, after the popup's layout is inflated and its onCreate ran. */
  void onCreated();

  /** Before each show, the popup not yet on screen. */
  void beforeShow();

  /** After each show, the popup on screen. */
  void onShow();

  /** After each dismiss, the popup off screen. */
  void onDismiss();

  /** Back was pressed while the popup is shown; true keeps the popup (the press is consumed). */
  boolean onBackPressed();
}
