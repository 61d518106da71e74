// Part of the Android-PickerView stand-in: the settings OptionsPickerBuilder and TimePickerBuilder
// share (com.bigkoo.pickerview.builder).
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerBuilder<B extends BasePickerBuilder<B>> {
  protected final PickerOptions mPickerOptions = new PickerOptions();

  protected BasePickerBuilder(Context context) {
    mPickerOptions.context = context;
  }

  @SuppressWarnings("unchecked")
  private B self() {
    return (B) this;
  }

  public B setDividerColor(int dividerColor) {
    mPickerOptions.dividerColor = dividerColor;
    return self();
  }

  public B setTextColorCenter(int textColorCenter) {
    mPickerOptions.textColorCenter = textColorCenter;
    return self();
  }

  /** The wheel text size in sp. */
  public B setContentTextSize(int textSizeContent) {
    mPickerOptions.textSizeContent = textSizeContent;
    return self();
  }

  public B setCancelColor(int textColorCancel) {
    mPickerOptions.textColorCancel = textColorCancel;
    return self();
  }

  public B setSubmitColor(int textColorConfirm) {
    mPickerOptions.textColorConfirm = textColorConfirm;
    return self();
  }

  /** Whether a tap on the dim area around the picker closes it. */
  public B setOutSideCancelable(boolean cancelable) {
    mPickerOptions.cancelable = cancelable;
    return self();
  }
}
