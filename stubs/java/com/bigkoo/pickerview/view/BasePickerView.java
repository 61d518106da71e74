// Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview.view): the picker's
// content across the bottom of a dim full-window layer added over the current Activity (to its
// window's decor view). A tap on the dim area closes it when PickerOptions.cancelable, and the back
// key closes it.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import com.obleren.wisdom.R;

/**
 * Adds and removes the picker layer at once: unlike the library's BasePickerView, which slides the
 * content in from the bottom and animates it out, show() and dismiss() here change the decor
 * view's children with no animation.
 */
public class BasePickerView {
  private static final int DIM_COLOR = 0x60000000;

  protected final PickerOptions mPickerOptions;
  private final FrameLayout rootView;
  private final FrameLayout contentContainer;

  public BasePickerView(PickerOptions pickerOptions) {
    mPickerOptions = pickerOptions;
    Context context = pickerOptions.context;
    rootView = new FrameLayout(context);
    rootView.setBackgroundColor(DIM_COLOR);
    rootView.setOnClickListener(v -> {
      if (mPickerOptions.cancelable) {
        dismiss();
      }
    });
    rootView.setFocusableInTouchMode(true);
    rootView.setOnKeyListener((v, keyCode, event) -> {
      if (keyCode != KeyEvent.KEYCODE_BACK) {
        return false;
      }
      if (event.getAction() == KeyEvent.ACTION_UP) {
        dismiss();
      }
      return true;
    });
    contentContainer = new FrameLayout(context);
    contentContainer.setClickable(true);
    contentContainer.setBackgroundColor(Color.WHITE);
    rootView.addView(contentContainer,
        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
  }

  /** Puts the picker over the Activity of its context; does nothing when it is already shown. */
  public void show() {
    if (isShowing()) {
      return;
    }
    Activity activity = findActivity(mPickerOptions.context);
    if (activity == null) {
      throw new IllegalStateException("a picker needs an Activity context, not " + mPickerOptions.context);
    }
    ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
    window.addView(rootView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    rootView.requestFocus();
  }

  public void dismiss() {
    if (rootView.getParent() != null) {
      ((ViewGroup) rootView.getParent()).removeView(rootView);
    }
  }

  public boolean isShowing() {
    return rootView.getParent() != null;
  }

  /** Inflates the picker's content layout. */
  protected View inflateContent(int layoutRes) {
    return LayoutInflater.from(mPickerOptions.context).inflate(layoutRes, contentContainer, true);
  }

  /** Wires the built-in cancel / title / confirm bar: confirm calls onSubmit, then both close. */
  protected void setUpTopBar(View content, View.OnClickListener onSubmit) {
    PickerOptions options = mPickerOptions;
    TextView cancel = content.findViewById(R.id.pickerview_cancel);
    cancel.setText(TextUtils.isEmpty(options.textContentCancel)
        ? options.context.getString(R.string.pickerview_cancel) : options.textContentCancel);
    cancel.setTextColor(options.textColorCancel);
    cancel.setOnClickListener(v -> dismiss());
    TextView submit = content.findViewById(R.id.pickerview_submit);
    submit.setText(TextUtils.isEmpty(options.textContentConfirm)
        ? options.context.getString(R.string.pickerview_submit) : options.textContentConfirm);
    submit.setTextColor(options.textColorConfirm);
    submit.setOnClickListener(v -> {
      onSubmit.onClick(v);
      dismiss();
    });
    TextView title = content.findViewById(R.id.pickerview_title);
    title.setText(options.textContentTitle);
    title.setTextColor(options.textColorTitle);
    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeTitle);
  }

  /** Gives a wheel the configured text size and colours. */
  protected void styleWheel(WheelView wheel) {
    wheel.setTextSize(mPickerOptions.textSizeContent);
    wheel.setTextColorCenter(mPickerOptions.textColorCenter);
    wheel.setDividerColor(mPickerOptions.dividerColor);
  }

  private static Activity findActivity(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }
}
