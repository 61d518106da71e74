/*
 * Binds an input dialog body rooted at a LinearLayout that holds an EditText, a message TextView
 * and a TextView named editTextLength. inflate loads the layout, and bind looks up the three
 * children by id in order, treating the root itself as easyEditDialogRoot. An absent child stops
 * binding with a NullPointerException naming that child's resource. Otherwise the fields are fixed
 * for the life of the instance.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

/**
 * Helps loading the nim_easy_alert_dialog_with_edit_text.xml and construct the
 * layout in code.
 */
public final class NimEasyAlertDialogWithEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText easyAlertDialogEditText;

  @NonNull
  public final TextView easyDialogMessageTextView;

  /**
   * Same object as rootView: bind casts the root once for each field.
   */
  @NonNull
  public final LinearLayout easyEditDialogRoot;

  @NonNull
  public final TextView editTextLength;

  private NimEasyAlertDialogWithEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText easyAlertDialogEditText, @NonNull TextView easyDialogMessageTextView,
      @NonNull LinearLayout easyEditDialogRoot, @NonNull TextView editTextLength) {
    this.rootView = rootView;
    this.easyAlertDialogEditText = easyAlertDialogEditText;
    this.easyDialogMessageTextView = easyDialogMessageTextView;
    this.easyEditDialogRoot = easyEditDialogRoot;
    this.editTextLength = editTextLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimEasyAlertDialogWithEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEasyAlertDialogWithEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, if given, only shapes layout params unless
    // attachToParent asks for addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_easy_alert_dialog_with_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimEasyAlertDialogWithEditTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    String missingId;
    int id;
    // Order of checks: edit text, then message, then length. The first of these found missing is
    // the only one reported.
    missingId: {
      EditText easyAlertDialogEditText = rootView.findViewById(R.id.easy_alert_dialog_edit_text);
      if (easyAlertDialogEditText == null) {
        id = R.id.easy_alert_dialog_edit_text;
        break missingId;
      }
      TextView easyDialogMessageTextView = rootView.findViewById(R.id.easy_dialog_message_text_view);
      if (easyDialogMessageTextView == null) {
        id = R.id.easy_dialog_message_text_view;
        break missingId;
      }
      // Taken from the root rather than looked up, so it has no null check. It sits between two
      // lookups but can never trigger a break.
      LinearLayout easyEditDialogRoot = (LinearLayout) rootView;
      TextView editTextLength = rootView.findViewById(R.id.edit_text_length);
      if (editTextLength == null) {
        id = R.id.edit_text_length;
        break missingId;
      }
      return new NimEasyAlertDialogWithEditTextBinding((LinearLayout) rootView,
          easyAlertDialogEditText, easyDialogMessageTextView, easyEditDialogRoot, editTextLength);
    }
    // id is set by whichever check broke out, so the message names exactly one view.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
