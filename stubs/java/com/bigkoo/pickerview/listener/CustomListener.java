// Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview.listener): gets the
// picker's own layout (TimePickerBuilder.setLayoutRes) once it is inflated, to wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
  void customLayout(View v);
}
