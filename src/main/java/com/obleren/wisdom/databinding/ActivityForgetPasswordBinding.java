/*
 * Turns the password-reset layout into typed view references. `inflate` builds
 * `R.layout.activity_forget_password` and passes the root to `bind`, which finds ten required
 * descendants by ID before calling the private constructor. Callers then work through the public
 * final fields, which all hold non-null views for the life of the binding. Binding fails with an
 * exception if any ID is absent, or if a found view or the root has an unexpected type.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout checkCodeLayout;

  @NonNull
  public final EditText etCheckCode;

  @NonNull
  public final EditText etPWD;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final LinearLayout pwdLayout;

  @NonNull
  public final MyToolBar toolbar;

  /**
   * The constructor can only be reached from `bind`, which guarantees that every argument was
   * found in the tree under `rootView`.
   */
  private ActivityForgetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountLayout, @NonNull TextView btnSend, @NonNull Button btnSubmit,
      @NonNull LinearLayout checkCodeLayout, @NonNull EditText etCheckCode, @NonNull EditText etPWD,
      @NonNull EditText etPhone, @NonNull ImageView ivShowPassword, @NonNull LinearLayout pwdLayout,
      @NonNull MyToolBar toolbar) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.btnSend = btnSend;
    this.btnSubmit = btnSubmit;
    this.checkCodeLayout = checkCodeLayout;
    this.etCheckCode = etCheckCode;
    this.etPWD = etPWD;
    this.etPhone = etPhone;
    this.ivShowPassword = ivShowPassword;
    this.pwdLayout = pwdLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root is returned as a `RelativeLayout`, matching the cast made in `bind`.
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is for content views that are not yet placed in a container; the root keeps no
    // parent-derived `LayoutParams`.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the returned `View` is always the layout root.
    // Attaching to the parent is a separate, optional step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // `id` is updated before each lookup so that a `break` leaves exactly the failing ID for the
    // error message.
    missingId: {
      id = R.id.accountLayout;
      LinearLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.btnSend;
      // `btnSend` is fetched as a `TextView` while `btnSubmit` is fetched as a `Button`. A layout
      // that gives either ID a view outside those types fails here with `ClassCastException`.
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.checkCodeLayout;
      LinearLayout checkCodeLayout = rootView.findViewById(id);
      if (checkCodeLayout == null) {
        break missingId;
      }

      id = R.id.etCheckCode;
      EditText etCheckCode = rootView.findViewById(id);
      if (etCheckCode == null) {
        break missingId;
      }

      id = R.id.etPWD;
      EditText etPWD = rootView.findViewById(id);
      if (etPWD == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivShowPassword;
      ImageView ivShowPassword = rootView.findViewById(id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.pwdLayout;
      LinearLayout pwdLayout = rootView.findViewById(id);
      if (pwdLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This point is reached only after all ten lookups returned non-null. The root cast still
      // throws if the layout root is not a `RelativeLayout`.
      return new ActivityForgetPasswordBinding((RelativeLayout) rootView, accountLayout, btnSend,
          btnSubmit, checkCodeLayout, etCheckCode, etPWD, etPhone, ivShowPassword, pwdLayout,
          toolbar);
    }
    // The missing view is named in `package:type/entry` form. Because `accountLayout` is checked
    // first, a layout missing both `accountLayout` and `toolbar` reports `accountLayout`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
