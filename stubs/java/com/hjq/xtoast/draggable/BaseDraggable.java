// Stand-in for XToast's BaseDraggable (com.hjq.xtoast.draggable): moves an XToast's window by
// touch. It sees the window's touches (also those over its buttons) and returns true from onTouch
// once it has taken the gesture over.
package com.hjq.xtoast.draggable;

import android.view.View;

import com.hjq.xtoast.XToast;

public abstract class BaseDraggable implements View.OnTouchListener {
  private XToast<?> toast;

  public void start(XToast<?> toast) {
    this.toast = toast;
  }

  /** Moves the window's top left corner to x, y on screen. */
  protected void updateLocation(float x, float y) {
    toast.updateLocation(Math.round(x), Math.round(y));
  }
}
