/*
 * Gives typed access to the item_bill_detail_layout layout: a RelativeLayout root with four text
 * views for title, date, balance and data. inflate builds the view tree, and bind checks the four
 * ids in turn. bind creates the binding through the private constructor only when all four views
 * exist, so none of its fields is null. A missing view ends in a NullPointerException naming its
 * resource.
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

public final class ItemBillDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBillDetailBalance;

  @NonNull
  public final TextView itemBillDetailData;

  @NonNull
  public final TextView itemBillDetailDate;

  @NonNull
  public final TextView itemBillDetailTitle;

  private ItemBillDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemBillDetailBalance, @NonNull TextView itemBillDetailData,
      @NonNull TextView itemBillDetailDate, @NonNull TextView itemBillDetailTitle) {
    this.rootView = rootView;
    this.itemBillDetailBalance = itemBillDetailBalance;
    this.itemBillDetailData = itemBillDetailData;
    this.itemBillDetailDate = itemBillDetailDate;
    this.itemBillDetailTitle = itemBillDetailTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the inflated root rather than parent, so bind
    // always receives the layout's own top view.
    View root = inflater.inflate(R.layout.item_bill_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillDetailLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order balance, data, date, title, so with item_bill_detail_data and
      // item_bill_detail_title both missing, the message names item_bill_detail_data.
      id = R.id.item_bill_detail_balance;
      TextView itemBillDetailBalance = rootView.findViewById(id);
      if (itemBillDetailBalance == null) {
        break missingId;
      }

      id = R.id.item_bill_detail_data;
      TextView itemBillDetailData = rootView.findViewById(id);
      if (itemBillDetailData == null) {
        break missingId;
      }

      id = R.id.item_bill_detail_date;
      TextView itemBillDetailDate = rootView.findViewById(id);
      if (itemBillDetailDate == null) {
        break missingId;
      }

      id = R.id.item_bill_detail_title;
      TextView itemBillDetailTitle = rootView.findViewById(id);
      if (itemBillDetailTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; a different root type throws ClassCastException here,
      // after all four lookups.
      return new ItemBillDetailLayoutBinding((RelativeLayout) rootView, itemBillDetailBalance,
          itemBillDetailData, itemBillDetailDate, itemBillDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
