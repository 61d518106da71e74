// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): one or two
// linked columns (the second column lists the items belonging to the first column's current
// item). Confirm reports the current positions to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import com.obleren.wisdom.R;

import java.util.Collections;
import java.util.List;

/**
 * Offers at most two linked columns: unlike the library's OptionsPickerView, which can link a
 * third column, this one hides the third wheel, setPicker takes no third list, and a confirm
 * always reports 0 for that column.
 */
public class OptionsPickerView<T> extends BasePickerView {
  private final WheelView options1;
  private final WheelView options2;
  private List<List<T>> options2Items;

  public OptionsPickerView(PickerOptions pickerOptions) {
    super(pickerOptions);
    View content = inflateContent(R.layout.pickerview_options);
    setUpTopBar(content, this::select);
    options1 = content.findViewById(R.id.pickerview_options1);
    options2 = content.findViewById(R.id.pickerview_options2);
    styleWheel(options1);
    styleWheel(options2);
    content.findViewById(R.id.pickerview_options3).setVisibility(View.GONE);
    options1.setOnItemSelectedListener(index -> showSecondColumn());
  }

  public void setPicker(List<T> options1Items) {
    setPicker(options1Items, null);
  }

  public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
    this.options2Items = options2Items;
    options1.setItems(options1Items);
    options2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
    showSecondColumn();
  }

  private void showSecondColumn() {
    if (options2Items == null) {
      return;
    }
    int first = options1.getCurrentItem();
    options2.setItems(first < options2Items.size() ? options2Items.get(first) : Collections.emptyList());
  }

  private void select(View v) {
    if (mPickerOptions.optionsSelectListener != null) {
      int second = options2Items == null ? 0 : options2.getCurrentItem();
      mPickerOptions.optionsSelectListener.onOptionsSelect(options1.getCurrentItem(), second, 0, v);
    }
  }
}
