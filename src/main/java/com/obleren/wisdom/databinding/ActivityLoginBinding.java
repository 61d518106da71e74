/*
 * Binds the views of the activity_login layout into a single immutable set of typed references.
 * The inflate overloads build the tree from R.layout.activity_login and pass its root to bind.
 * bind looks up each required id in turn and either builds the binding or throws, naming the first
 * view it did not find. Every view here is null-checked, so no field is left null.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the tree, reached through getRoot; bind casts the view it is given to RelativeLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final TextView btnForgetPwd;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView btnLoginWx;

  @NonNull
  public final TextView btnSwitchLogin;

  @NonNull
  public final TextView btnSwitchRegister;

  @NonNull
  public final EditText etPWD;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final LinearLayout loginTitleLayout;

  @NonNull
  public final LinearLayout otherLoginTitle;

  @NonNull
  public final LinearLayout pwdLayout;

  /**
   * Private; only bind creates instances, and only after confirming that all fourteen required
   * views exist.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountLayout, @NonNull LinearLayout btnBack,
      @NonNull TextView btnForgetPwd, @NonNull Button btnLogin, @NonNull ImageView btnLoginWx,
      @NonNull TextView btnSwitchLogin, @NonNull TextView btnSwitchRegister,
      @NonNull EditText etPWD, @NonNull EditText etPhone, @NonNull ImageView ivShowPassword,
      @NonNull RelativeLayout loginLayout, @NonNull LinearLayout loginTitleLayout,
      @NonNull LinearLayout otherLoginTitle, @NonNull LinearLayout pwdLayout) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.btnBack = btnBack;
    this.btnForgetPwd = btnForgetPwd;
    this.btnLogin = btnLogin;
    this.btnLoginWx = btnLoginWx;
    this.btnSwitchLogin = btnSwitchLogin;
    this.btnSwitchRegister = btnSwitchRegister;
    this.etPWD = etPWD;
    this.etPhone = etPhone;
    this.ivShowPassword = ivShowPassword;
    this.loginLayout = loginLayout;
    this.loginTitleLayout = loginTitleLayout;
    this.otherLoginTitle = otherLoginTitle;
    this.pwdLayout = pwdLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, which is allowed only because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; attaching is done separately
    // below, and bind then runs on a tree that is already inside parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that contains these ids; it returns a complete binding or throws, never
   * a partial one.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves the failing view's id. If
      // accountLayout and btnBack exist but btnForgetPwd does not, the message names btnForgetPwd
      // and the remaining ids are never searched.
      id = R.id.accountLayout;
      LinearLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      // btnBack is a LinearLayout in this layout, so a view of another type with this id makes
      // this assignment throw ClassCastException.
      id = R.id.btnBack;
      LinearLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnForgetPwd;
      TextView btnForgetPwd = rootView.findViewById(id);
      if (btnForgetPwd == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnLoginWx;
      ImageView btnLoginWx = rootView.findViewById(id);
      if (btnLoginWx == null) {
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

      id = R.id.login_layout;
      RelativeLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.login_title_layout;
      LinearLayout loginTitleLayout = rootView.findViewById(id);
      if (loginTitleLayout == null) {
        break missingId;
      }

      id = R.id.other_login_title;
      LinearLayout otherLoginTitle = rootView.findViewById(id);
      if (otherLoginTitle == null) {
        break missingId;
      }

      id = R.id.pwdLayout;
      LinearLayout pwdLayout = rootView.findViewById(id);
      if (pwdLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast here is the only check on
      // the root's type.
      return new ActivityLoginBinding((RelativeLayout) rootView, accountLayout, btnBack,
          btnForgetPwd, btnLogin, btnLoginWx, btnSwitchLogin, btnSwitchRegister, etPWD, etPhone,
          ivShowPassword, loginLayout, loginTitleLayout, otherLoginTitle, pwdLayout);
    }
    // Runs only after a break; getResourceName gives the id's name as package:type/entry for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
