// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview.builder): makes a
// TimePickerView that reports to the given listener.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder extends BasePickerBuilder<TimePickerBuilder> {
  public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
    super(context);
    mPickerOptions.timeSelectListener = listener;
  }

  /** Which of year, month, day, hour, minute, second to show (six flags). */
  public TimePickerBuilder setType(boolean[] type) {
    mPickerOptions.type = type;
    return this;
  }

  public TimePickerBuilder setCancelText(String textContentCancel) {
    mPickerOptions.textContentCancel = textContentCancel;
    return this;
  }

  public TimePickerBuilder setSubmitText(String textContentConfirm) {
    mPickerOptions.textContentConfirm = textContentConfirm;
    return this;
  }

  /** The title text size in sp. */
  public TimePickerBuilder setTitleSize(int textSizeTitle) {
    mPickerOptions.textSizeTitle = textSizeTitle;
    return this;
  }

  public TimePickerBuilder setTitleText(String textContentTitle) {
    mPickerOptions.textContentTitle = textContentTitle;
    return this;
  }

  /** The first and last selectable moment. */
  public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
    mPickerOptions.startDate = startDate;
    mPickerOptions.endDate = endDate;
    return this;
  }

  public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
    mPickerOptions.labels = new String[] {year, month, day, hours, mins, seconds};
    return this;
  }

  public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
    mPickerOptions.isCenterLabel = isCenterLabel;
    return this;
  }

  /**
   * The picker's own layout instead of the built-in one: wheels with the ids year, month, day, hour,
   * min, second, and buttons that customListener wires (calling returnData() and dismiss()).
   */
  public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener customListener) {
    mPickerOptions.layoutRes = layoutRes;
    mPickerOptions.customListener = customListener;
    return this;
  }

  public TimePickerView build() {
    return new TimePickerView(mPickerOptions);
  }
}
