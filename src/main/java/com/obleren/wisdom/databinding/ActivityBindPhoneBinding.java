/*
 * Gives typed access to 15 views of the activity_bind_phone layout, whose root must be a
 * RelativeLayout. Both inflate overloads inflate the layout and pass its root to bind, which finds
 * each view in a fixed order and throws on the first id it cannot find. Only bind calls the
 * private constructor, so every field of a built instance is final and non-null.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountLayout;

  /**
   * Despite the btn prefix, this field and the next two are TextViews; only btnSubmit is a Button.
   */
  @NonNull
  public final TextView btnGuide;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final Button btnSubmit;

  /**
   * An ImageView here, which has no checked state of its own, while the cancel-account binding
   * holds a CheckBox under the same id.
   */
  @NonNull
  public final ImageView cbAgree;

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
  public final LinearLayout linearLayout3;

  /**
   * Looked up by R.id.register_layout; the field name is the camel-case form of that snake-case
   * id.
   */
  @NonNull
  public final RelativeLayout registerLayout;

  @NonNull
  public final LinearLayout registerPwdLayout;

  /**
   * MyToolBar is a view class from this app's view package; bind's assignment casts the found view
   * to it, so a view of another class under this id throws ClassCastException.
   */
  @NonNull
  public final MyToolBar toolbar;

  private ActivityBindPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountLayout, @NonNull TextView btnGuide, @NonNull TextView btnPrivacy,
      @NonNull TextView btnSend, @NonNull Button btnSubmit, @NonNull ImageView cbAgree,
      @NonNull LinearLayout checkCodeLayout, @NonNull EditText etCheckCode,
      @NonNull EditText etPWD, @NonNull EditText etPhone, @NonNull ImageView ivShowPassword,
      @NonNull LinearLayout linearLayout3, @NonNull RelativeLayout registerLayout,
      @NonNull LinearLayout registerPwdLayout, @NonNull MyToolBar toolbar) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.btnGuide = btnGuide;
    this.btnPrivacy = btnPrivacy;
    this.btnSend = btnSend;
    this.btnSubmit = btnSubmit;
    this.cbAgree = cbAgree;
    this.checkCodeLayout = checkCodeLayout;
    this.etCheckCode = etCheckCode;
    this.etPWD = etPWD;
    this.etPhone = etPhone;
    this.ivShowPassword = ivShowPassword;
    this.linearLayout3 = linearLayout3;
    this.registerLayout = registerLayout;
    this.registerPwdLayout = registerPwdLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent to the inflater while attaching manually lets the root take LayoutParams from
   * parent; attachToParent true with a null parent fails at addView, and a successful addView
   * stays in place even if bind throws.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the error path with id left at the missing view's id; for example,
    // a layout lacking only toolbar passes the first 14 checks and then reports toolbar's id.
    missingId: {
      id = R.id.accountLayout;
      LinearLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.btnGuide;
      TextView btnGuide = rootView.findViewById(id);
      if (btnGuide == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      TextView btnPrivacy = rootView.findViewById(id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnSend;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      ImageView cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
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

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.register_layout;
      RelativeLayout registerLayout = rootView.findViewById(id);
      if (registerLayout == null) {
        break missingId;
      }

      id = R.id.registerPwdLayout;
      LinearLayout registerPwdLayout = rootView.findViewById(id);
      if (registerPwdLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only after all 15 views are found, so a wrong root class surfaces as
      // ClassCastException rather than the missing-view message.
      return new ActivityBindPhoneBinding((RelativeLayout) rootView, accountLayout, btnGuide,
          btnPrivacy, btnSend, btnSubmit, cbAgree, checkCodeLayout, etCheckCode, etPWD, etPhone,
          ivShowPassword, linearLayout3, registerLayout, registerPwdLayout, toolbar);
    }
    // getResourceName gives the full resource name for the message instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
