// Stand-in for XPopup's OnSelectListener (com.lxj.xpopup.interfaces): the item tapped in a list
// popup (asCenterList, asAttachList).
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
  void onSelect(int position, String text);
}
