// Stand-in for Android-PickerView's IPickerViewData (com.contrarywind.interfaces): an item that
// gives its own text for a WheelView.
package com.contrarywind.interfaces;

public interface IPickerViewData {
  String getPickerViewText();
}
