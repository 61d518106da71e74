/*
 * Gives typed access to the account security screen's views. Either inflate overload builds the
 * tree from R.layout.activity_account_security and passes its root to bind. bind finds nine
 * children by id in a fixed order and hands them, with the root, to the private constructor. Since
 * construction goes only through bind, every instance holds all nine views; if one is absent, bind
 * throws NullPointerException naming the first absent id instead.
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
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it typed as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnBindOa;

  @NonNull
  public final RelativeLayout btnBindPhone;

  @NonNull
  public final RelativeLayout btnBindWx;

  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final RelativeLayout btnPassword;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvOaName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvWxName;

  /**
   * Private, so bind is the only caller; it stores the references it is given and checks nothing
   * itself.
   */
  private ActivityAccountSecurityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnBindOa, @NonNull RelativeLayout btnBindPhone,
      @NonNull RelativeLayout btnBindWx, @NonNull RelativeLayout btnCancel,
      @NonNull RelativeLayout btnPassword, @NonNull MyToolBar toolbar, @NonNull TextView tvOaName,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvWxName) {
    this.rootView = rootView;
    this.btnBindOa = btnBindOa;
    this.btnBindPhone = btnBindPhone;
    this.btnBindWx = btnBindWx;
    this.btnCancel = btnCancel;
    this.btnPassword = btnPassword;
    this.toolbar = toolbar;
    this.tvOaName = tvOaName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvWxName = tvWxName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root's layout attributes resolve against it, but attachToRoot is
    // false so the inflater returns the new root rather than parent. addView then attaches only on
    // request, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return inside it and lands on the throw below.
    missingId: {
      id = R.id.btnBindOa;
      RelativeLayout btnBindOa = rootView.findViewById(R.id.btnBindOa);
      if (btnBindOa == null) {
        break missingId;
      }

      id = R.id.btnBindPhone;
      RelativeLayout btnBindPhone = rootView.findViewById(R.id.btnBindPhone);
      if (btnBindPhone == null) {
        break missingId;
      }

      id = R.id.btnBindWx;
      RelativeLayout btnBindWx = rootView.findViewById(R.id.btnBindWx);
      if (btnBindWx == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      RelativeLayout btnCancel = rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnPassword;
      RelativeLayout btnPassword = rootView.findViewById(R.id.btnPassword);
      if (btnPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvOaName;
      TextView tvOaName = rootView.findViewById(R.id.tvOaName);
      if (tvOaName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(R.id.tvPhoneNumber);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvWxName;
      TextView tvWxName = rootView.findViewById(R.id.tvWxName);
      if (tvWxName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of any other type throws
      // ClassCastException here instead.
      return new ActivityAccountSecurityBinding((RelativeLayout) rootView, btnBindOa, btnBindPhone,
          btnBindWx, btnCancel, btnPassword, toolbar, tvOaName, tvPhoneNumber, tvWxName);
    }
    // id holds the first failed lookup: with btnBindOa found but btnBindPhone absent, the message
    // names btnBindPhone and the seven later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
