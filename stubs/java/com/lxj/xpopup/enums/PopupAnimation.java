// Stand-in for XPopup's PopupAnimation (com.lxj.xpopup.enums): how a popup appears. The app only
// turns the animation off; without a value a popup fades in.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
  NoAnimation
}
