/*
 * Wraps the dialog's button bar: a LinearLayout root holding a divider view and the negative and
 * positive buttons, exposed as final fields so callers need no lookups of their own. Both inflate
 * overloads load the layout and pass its root to bind. bind finds each child by id in a fixed
 * order and then either builds the holder or throws, naming the first view it could not find. Only
 * bind calls the private constructor, so every instance has all three view fields filled.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

/**
 * Helps loading the nim_easy_alert_dialog_bottom_button.xml and construct the
 * layout in code.
 */
public final class NimEasyAlertDialogBottomButtonBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to LinearLayout, so
   * a layout with a different top element fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View easyDialogBtnDivideView;

  @NonNull
  public final Button easyDialogNegativeBtn;

  @NonNull
  public final Button easyDialogPositiveBtn;

  private NimEasyAlertDialogBottomButtonBinding(@NonNull LinearLayout rootView,
      @NonNull View easyDialogBtnDivideView, @NonNull Button easyDialogNegativeBtn,
      @NonNull Button easyDialogPositiveBtn) {
    this.rootView = rootView;
    this.easyDialogBtnDivideView = easyDialogBtnDivideView;
    this.easyDialogNegativeBtn = easyDialogNegativeBtn;
    this.easyDialogPositiveBtn = easyDialogPositiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimEasyAlertDialogBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEasyAlertDialogBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params. When attachToParent
    // is true, parent must be non-null, because the root is then added to it by hand with addView.
    View root = inflater.inflate(R.layout.nim_easy_alert_dialog_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimEasyAlertDialogBottomButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    String missingId;
    int id;
    // Labeled block: a missing view sets id and breaks out to the throw below, while success
    // returns from inside. The checks run divider, then negative, then positive, so if both
    // buttons are absent only the negative button's name is reported.
    missingId: {
      View easyDialogBtnDivideView = rootView.findViewById(R.id.easy_dialog_btn_divide_view);
      if (easyDialogBtnDivideView == null) {
        id = R.id.easy_dialog_btn_divide_view;
        break missingId;
      }
      Button easyDialogNegativeBtn = rootView.findViewById(R.id.easy_dialog_negative_btn);
      if (easyDialogNegativeBtn == null) {
        id = R.id.easy_dialog_negative_btn;
        break missingId;
      }
      Button easyDialogPositiveBtn = rootView.findViewById(R.id.easy_dialog_positive_btn);
      if (easyDialogPositiveBtn == null) {
        id = R.id.easy_dialog_positive_btn;
        break missingId;
      }
      return new NimEasyAlertDialogBottomButtonBinding((LinearLayout) rootView,
          easyDialogBtnDivideView, easyDialogNegativeBtn, easyDialogPositiveBtn);
    }
    // Turns the numeric id into its full resource name for the message. This line is reached only
    // through a break, so id is always assigned here.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
