/*
 * Binds the technician completion form: a LinearLayout root holding a submit button, two EditText
 * fields, five image views, three text views and a toolbar. The inflate overloads create the tree
 * from its layout resource and defer to bind, which resolves all twelve children in a fixed order.
 * The first child not found stops the search, and its id becomes the exception message. Fields are
 * final and public, so a binding is built once per view tree and its views are read directly by
 * the code that owns it.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityTechnicianCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivCardBack;

  @NonNull
  public final ImageView ivCardFront;

  @NonNull
  public final ImageView ivCertification1;

  @NonNull
  public final ImageView ivCertification2;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind after every view has been confirmed non-null; the
   * parameter order must match the argument order in bind.
   */
  private ActivityTechnicianCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etIdCard, @NonNull EditText etName,
      @NonNull ImageView ivCardBack, @NonNull ImageView ivCardFront,
      @NonNull ImageView ivCertification1, @NonNull ImageView ivCertification2,
      @NonNull ImageView ivFace, @NonNull MyToolBar toolbar, @NonNull TextView tvArea,
      @NonNull TextView tvCompany, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.ivCardBack = ivCardBack;
    this.ivCardFront = ivCardFront;
    this.ivCertification1 = ivCertification1;
    this.ivCertification2 = ivCertification2;
    this.ivFace = ivFace;
    this.toolbar = toolbar;
    this.tvArea = tvArea;
    this.tvCompany = tvCompany;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechnicianCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicianCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root pick up the parent's layout
    // params; the later addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_technician_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicianCompleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookup order decides which id is reported when several are missing: if both etName and
    // tvPhone are absent, the search stops at etName and tvPhone is never checked.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etIdCard;
      EditText etIdCard = rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivCardBack;
      ImageView ivCardBack = rootView.findViewById(id);
      if (ivCardBack == null) {
        break missingId;
      }

      id = R.id.ivCardFront;
      ImageView ivCardFront = rootView.findViewById(id);
      if (ivCardFront == null) {
        break missingId;
      }

      id = R.id.ivCertification1;
      ImageView ivCertification1 = rootView.findViewById(id);
      if (ivCertification1 == null) {
        break missingId;
      }

      id = R.id.ivCertification2;
      ImageView ivCertification2 = rootView.findViewById(id);
      if (ivCertification2 == null) {
        break missingId;
      }

      id = R.id.ivFace;
      ImageView ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // All twelve lookups succeeded here; the cast throws ClassCastException if the root handed
      // to bind is not a LinearLayout.
      return new ActivityTechnicianCompleteBinding((LinearLayout) rootView, btnSubmit, etIdCard,
          etName, ivCardBack, ivCardFront, ivCertification1, ivCertification2, ivFace, toolbar,
          tvArea, tvCompany, tvPhone);
    }
    // The int id is turned into its resource name; an id the resources cannot resolve makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
