/*
 * Binds layout_dialog_result_confirm, a RelativeLayout holding one Button and two TextViews. Both
 * inflate overloads end in bind, which resolves btn_confirm, tv_result_content and tv_result_title
 * in that order. Construction succeeds only when all three are found; otherwise the first missing
 * ID is reported in a NullPointerException.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class LayoutDialogResultConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvResultContent;

  @NonNull
  public final TextView tvResultTitle;

  private LayoutDialogResultConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView tvResultContent,
      @NonNull TextView tvResultTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvResultContent = tvResultContent;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogResultConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogResultConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false still lets the root's layout parameters be resolved
    // against that parent before it is added below.
    View root = inflater.inflate(R.layout.layout_dialog_result_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogResultConfirmBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; for example, if only tv_result_title is absent, the first two
    // lookups succeed and id holds the title ID when the block is left.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_result_content;
      TextView tvResultContent = rootView.findViewById(id);
      if (tvResultContent == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = rootView.findViewById(id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root has another type fails here
      // even when all three children were found.
      return new LayoutDialogResultConfirmBinding((RelativeLayout) rootView, btnConfirm,
          tvResultContent, tvResultTitle);
    }
    // getResourceName maps the integer ID back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
