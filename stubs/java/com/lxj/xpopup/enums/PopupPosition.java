// Stand-in for XPopup's PopupPosition (com.lxj.xpopup.enums): where an attached popup sits against
// its anchor view. Without a value it goes below the anchor when that is in the upper half of the
// screen, above it otherwise.
package com.lxj.xpopup.enums;

public enum PopupPosition {
  Bottom
}
