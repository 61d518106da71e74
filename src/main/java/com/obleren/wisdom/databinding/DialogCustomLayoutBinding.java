/*
 * Binds the dialog_custom_layout views under a RelativeLayout root. It covers a title and a
 * content text, a LinearLayout that wraps the content, cancel and confirm text buttons, and two
 * plain divider views. inflate creates the tree and passes it to bind, which must find all seven
 * IDs before it builds the object. A caller can then set text and click listeners through the
 * public fields without searching the tree again.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class DialogCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customCancelBtn;

  @NonNull
  public final TextView customConfirmBtn;

  /**
   * A container, unlike the title and content fields, so a caller can add views to it or hide the
   * whole block at once.
   */
  @NonNull
  public final LinearLayout customContentLayout;

  @NonNull
  public final TextView customDialogContent;

  @NonNull
  public final TextView customDialogTitle;

  /**
   * customLine01 and customLine02 are typed as View, so their real class does not matter to this
   * binding.
   */
  @NonNull
  public final View customLine01;

  @NonNull
  public final View customLine02;

  private DialogCustomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customCancelBtn, @NonNull TextView customConfirmBtn,
      @NonNull LinearLayout customContentLayout, @NonNull TextView customDialogContent,
      @NonNull TextView customDialogTitle, @NonNull View customLine01,
      @NonNull View customLine02) {
    this.rootView = rootView;
    this.customCancelBtn = customCancelBtn;
    this.customConfirmBtn = customConfirmBtn;
    this.customContentLayout = customContentLayout;
    this.customDialogContent = customDialogContent;
    this.customDialogTitle = customDialogTitle;
    this.customLine01 = customLine01;
    this.customLine02 = customLine02;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value equal to the layout's root, which bind then casts.
    View root = inflater.inflate(R.layout.dialog_custom_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in declaration order. If custom_dialog_title and custom_line_02 are both
    // absent, only custom_dialog_title appears in the error, since the block is left at the fifth
    // step.
    missingId: {
      id = R.id.custom_cancel_btn;
      TextView customCancelBtn = rootView.findViewById(id);
      if (customCancelBtn == null) {
        break missingId;
      }

      id = R.id.custom_confirm_btn;
      TextView customConfirmBtn = rootView.findViewById(id);
      if (customConfirmBtn == null) {
        break missingId;
      }

      id = R.id.custom_content_layout;
      LinearLayout customContentLayout = rootView.findViewById(id);
      if (customContentLayout == null) {
        break missingId;
      }

      id = R.id.custom_dialog_content;
      TextView customDialogContent = rootView.findViewById(id);
      if (customDialogContent == null) {
        break missingId;
      }

      id = R.id.custom_dialog_title;
      TextView customDialogTitle = rootView.findViewById(id);
      if (customDialogTitle == null) {
        break missingId;
      }

      // Any view class with this ID is accepted, because the variable is a plain View.
      id = R.id.custom_line_01;
      View customLine01 = rootView.findViewById(id);
      if (customLine01 == null) {
        break missingId;
      }

      id = R.id.custom_line_02;
      View customLine02 = rootView.findViewById(id);
      if (customLine02 == null) {
        break missingId;
      }

      // This cast runs only after all seven views are found. A root that is not a RelativeLayout
      // throws a ClassCastException, not the missing-view error.
      return new DialogCustomLayoutBinding((RelativeLayout) rootView, customCancelBtn,
          customConfirmBtn, customContentLayout, customDialogContent, customDialogTitle, customLine01,
          customLine02);
    }
    // The resource name is built from whichever ID broke out of the block, giving the form
    // "package:id/entry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
