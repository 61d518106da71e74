/*
 * Binds the title row: a LinearLayout root holding an ImageButton and a TextView. Besides its own
 * inflate overloads, its bind is called on an included subview by the default and list-view dialog
 * bindings. The view passed to bind may therefore be an inner container rather than a freshly
 * inflated tree.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

/**
 * Helps loading the nim_easy_alert_dialog_title.xml and construct the
 * layout in code.
 */
public final class NimEasyAlertDialogTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton easyDialogTitleButton;

  @NonNull
  public final TextView easyDialogTitleTextView;

  private NimEasyAlertDialogTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton easyDialogTitleButton, @NonNull TextView easyDialogTitleTextView) {
    this.rootView = rootView;
    this.easyDialogTitleButton = easyDialogTitleButton;
    this.easyDialogTitleTextView = easyDialogTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimEasyAlertDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEasyAlertDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params. Only when attachToParent is true
    // is the root added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.nim_easy_alert_dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimEasyAlertDialogTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    String missingId;
    int id;
    // The button is checked before the text, so when both are missing only
    // easy_dialog_title_button is named in the exception.
    missingId: {
      ImageButton easyDialogTitleButton = rootView.findViewById(R.id.easy_dialog_title_button);
      if (easyDialogTitleButton == null) {
        id = R.id.easy_dialog_title_button;
        break missingId;
      }
      TextView easyDialogTitleTextView = rootView.findViewById(R.id.easy_dialog_title_text_view);
      if (easyDialogTitleTextView == null) {
        id = R.id.easy_dialog_title_text_view;
        break missingId;
      }
      // The cast requires the passed view to be a LinearLayout, including a title container handed
      // over by another binding.
      return new NimEasyAlertDialogTitleBinding((LinearLayout) rootView, easyDialogTitleButton,
          easyDialogTitleTextView);
    }
    // Reached only after a break, with id holding the first missing view.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
