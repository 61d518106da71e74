/*
 * Binds the wallet info screen: a RelativeLayout root holding a toolbar and four text views, one
 * of which is used as a bill button and three of which show number, income and expenditure. The
 * inflate overloads turn the layout resource into a tree and hand it to bind, which resolves all
 * five children by id before building the binding. The first missing child aborts with a
 * NullPointerException naming it, so a binding never holds a null field.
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

public final class ActivityWalletInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBill;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView walletExpenditure;

  @NonNull
  public final TextView walletIncome;

  @NonNull
  public final TextView walletNumber;

  /**
   * Private; only bind calls it, once every child view has been found, and the field values never
   * change afterward.
   */
  private ActivityWalletInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBill,
      @NonNull MyToolBar toolbar, @NonNull TextView walletExpenditure,
      @NonNull TextView walletIncome, @NonNull TextView walletNumber) {
    this.rootView = rootView;
    this.btnBill = btnBill;
    this.toolbar = toolbar;
    this.walletExpenditure = walletExpenditure;
    this.walletIncome = walletIncome;
    this.walletNumber = walletNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets inflation apply its layout params while attaching is deferred to the
    // explicit addView; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_wallet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order starting with btnBill, so if btnBill and walletNumber are both
    // missing, the message names btnBill only.
    missingId: {
      id = R.id.btnBill;
      TextView btnBill = rootView.findViewById(id);
      if (btnBill == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.walletExpenditure;
      TextView walletExpenditure = rootView.findViewById(id);
      if (walletExpenditure == null) {
        break missingId;
      }

      id = R.id.walletIncome;
      TextView walletIncome = rootView.findViewById(id);
      if (walletIncome == null) {
        break missingId;
      }

      id = R.id.walletNumber;
      TextView walletNumber = rootView.findViewById(id);
      if (walletNumber == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a RelativeLayout; any other root type
      // throws ClassCastException.
      return new ActivityWalletInfoBinding((RelativeLayout) rootView, btnBill, toolbar,
          walletExpenditure, walletIncome, walletNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
