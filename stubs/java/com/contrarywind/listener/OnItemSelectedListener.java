// Stand-in for Android-PickerView's OnItemSelectedListener (com.contrarywind.listener): a
// WheelView's current item changed.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
  void onItemSelected(int index);
}
