// Stand-in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview.builder): makes an
// OptionsPickerView that reports to the given listener.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder extends BasePickerBuilder<OptionsPickerBuilder> {
  public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
    super(context);
    mPickerOptions.optionsSelectListener = listener;
  }

  public <T> OptionsPickerView<T> build() {
    return new OptionsPickerView<>(mPickerOptions);
  }
}
