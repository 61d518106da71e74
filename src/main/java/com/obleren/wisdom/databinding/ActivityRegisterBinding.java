/*
 * Binds the views of the activity_register layout to typed fields, looked up once by ID. The
 * inflate overloads create that layout and pass its root to bind. bind finds every required view
 * in a fixed order and calls the private constructor only when all are present; otherwise it
 * throws with the first missing ID's resource name. Instances therefore exist only with every
 * field set, and getRoot gives back the root that bind received.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; its RelativeLayout type follows from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountLayout;

  /**
   * Typed as LinearLayout; bind assigns its lookup to this exact type, so the element under
   * btnBack in the layout must stay a LinearLayout or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final TextView btnGuide;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView btnSwitchLogin;

  @NonNull
  public final TextView btnSwitchRegister;

  /**
   * Held as an ImageView, which has no checked state of its own.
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

  @NonNull
  public final LinearLayout loginTitleLayout;

  @NonNull
  public final RelativeLayout registerLayout;

  @NonNull
  public final LinearLayout registerPwdLayout;

  @NonNull
  public final TextView tvPasswordTips;

  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountLayout, @NonNull LinearLayout btnBack,
      @NonNull TextView btnGuide, @NonNull TextView btnPrivacy, @NonNull TextView btnSend,
      @NonNull Button btnSubmit, @NonNull TextView btnSwitchLogin,
      @NonNull TextView btnSwitchRegister, @NonNull ImageView cbAgree,
      @NonNull LinearLayout checkCodeLayout, @NonNull EditText etCheckCode,
      @NonNull EditText etPWD, @NonNull EditText etPhone, @NonNull ImageView ivShowPassword,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout loginTitleLayout,
      @NonNull RelativeLayout registerLayout, @NonNull LinearLayout registerPwdLayout,
      @NonNull TextView tvPasswordTips) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.btnBack = btnBack;
    this.btnGuide = btnGuide;
    this.btnPrivacy = btnPrivacy;
    this.btnSend = btnSend;
    this.btnSubmit = btnSubmit;
    this.btnSwitchLogin = btnSwitchLogin;
    this.btnSwitchRegister = btnSwitchRegister;
    this.cbAgree = cbAgree;
    this.checkCodeLayout = checkCodeLayout;
    this.etCheckCode = etCheckCode;
    this.etPWD = etPWD;
    this.etPhone = etPhone;
    this.ivShowPassword = ivShowPassword;
    this.linearLayout3 = linearLayout3;
    this.loginTitleLayout = loginTitleLayout;
    this.registerLayout = registerLayout;
    this.registerPwdLayout = registerPwdLayout;
    this.tvPasswordTips = tvPasswordTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so LayoutInflater returns the inflated root rather than the
    // parent, which is what bind must receive; attaching is done just below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException; since
    // the view is added before bind, a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Tracks which ID is being looked up, so that when a lookup fails the message can name that
    // ID.
    int id;
    missingId: {
      id = R.id.accountLayout;
      // findViewById searches rootView and its descendants; its result is cast to LinearLayout on
      // assignment, so a view of another class here throws ClassCastException rather than the
      // missing-ID error.
      LinearLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        // Example: with accountLayout absent, id is R.id.accountLayout when this break runs, none
        // of the other lookups happen, and the exception names accountLayout.
        break missingId;
      }

      id = R.id.btnBack;
      LinearLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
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

      id = R.id.btnSwitchLogin;
      TextView btnSwitchLogin = rootView.findViewById(id);
      if (btnSwitchLogin == null) {
        break missingId;
      }

      id = R.id.btnSwitchRegister;
      TextView btnSwitchRegister = rootView.findViewById(id);
      if (btnSwitchRegister == null) {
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

      // The resource name is login_title_layout while the field is loginTitleLayout, and the same
      // holds for register_layout below, so ID renames must be made to these R.id references.
      id = R.id.login_title_layout;
      LinearLayout loginTitleLayout = rootView.findViewById(id);
      if (loginTitleLayout == null) {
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

      id = R.id.tvPasswordTips;
      TextView tvPasswordTips = rootView.findViewById(id);
      if (tvPasswordTips == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs only after all lookups pass, so a root of another
      // class throws ClassCastException at this point.
      return new ActivityRegisterBinding((RelativeLayout) rootView, accountLayout, btnBack,
          btnGuide, btnPrivacy, btnSend, btnSubmit, btnSwitchLogin, btnSwitchRegister, cbAgree,
          checkCodeLayout, etCheckCode, etPWD, etPhone, ivShowPassword, linearLayout3,
          loginTitleLayout, registerLayout, registerPwdLayout, tvPasswordTips);
    }
    // Reached only when one of the breaks above fired; getResourceName returns the full
    // package:type/entry name of the failing ID, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
