/*
 * Gives typed access to the dialog_agreement_layout views: two text fields, two text buttons and
 * one divider view under a RelativeLayout root. inflate builds the tree without attaching it
 * itself and then hands it to bind. bind resolves each ID in turn, and the resulting object keeps
 * fixed references for the life of that view tree.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class DialogAgreementLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreementContent;

  @NonNull
  public final TextView agreementTitle;

  @NonNull
  public final TextView btnAgreementCancel;

  @NonNull
  public final TextView btnAgreementConfirm;

  @NonNull
  public final View viewLine01;

  private DialogAgreementLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreementContent, @NonNull TextView agreementTitle,
      @NonNull TextView btnAgreementCancel, @NonNull TextView btnAgreementConfirm,
      @NonNull View viewLine01) {
    this.rootView = rootView;
    this.agreementContent = agreementContent;
    this.agreementTitle = agreementTitle;
    this.btnAgreementCancel = btnAgreementCancel;
    this.btnAgreementConfirm = btnAgreementConfirm;
    this.viewLine01 = viewLine01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params from it.
    // The root returned is the layout's own RelativeLayout, which bind needs.
    View root = inflater.inflate(R.layout.dialog_agreement_layout, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent; calling with attachToParent true and a null parent
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order: content, title, cancel, confirm, line. For example, if both
    // btn_agreement_cancel and view_line_01 are absent, only btn_agreement_cancel is reported,
    // because the block exits before view_line_01 is searched.
    missingId: {
      id = R.id.agreement_content;
      TextView agreementContent = rootView.findViewById(id);
      if (agreementContent == null) {
        break missingId;
      }

      id = R.id.agreement_title;
      TextView agreementTitle = rootView.findViewById(id);
      if (agreementTitle == null) {
        break missingId;
      }

      id = R.id.btn_agreement_cancel;
      TextView btnAgreementCancel = rootView.findViewById(id);
      if (btnAgreementCancel == null) {
        break missingId;
      }

      id = R.id.btn_agreement_confirm;
      TextView btnAgreementConfirm = rootView.findViewById(id);
      if (btnAgreementConfirm == null) {
        break missingId;
      }

      id = R.id.view_line_01;
      // Typed as a plain View, so a view of any class with this ID passes the check.
      View viewLine01 = rootView.findViewById(id);
      if (viewLine01 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here, after all five
      // lookups have passed.
      return new DialogAgreementLayoutBinding((RelativeLayout) rootView, agreementContent,
          agreementTitle, btnAgreementCancel, btnAgreementConfirm, viewLine01);
    }
    // The message carries the resource name of the one ID that failed, taken from the id variable
    // as the break left it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
