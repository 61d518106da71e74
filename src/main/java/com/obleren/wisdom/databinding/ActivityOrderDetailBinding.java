/*
 * Binds the activity_order_detail layout, a RelativeLayout root with 27 required child views, to
 * typed final fields so callers need no lookups of their own. The inflate overloads build the view
 * tree and pass its root to bind. bind looks up every child by ID in a fixed order, then either
 * returns a binding holding all of them or throws a NullPointerException naming the first ID not
 * found. The private constructor is reached only from bind, so a binding never exists with a field
 * unset, and no field changes after construction.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

/**
 * Through ViewBinding, generic code sees only getRoot; the public fields serve code that holds
 * this concrete type.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the interface's View return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a TextView. The binding sets no listeners, so any click handling is attached by
   * whoever holds the binding.
   */
  @NonNull
  public final TextView btnBrowse;

  @NonNull
  public final TextView btnCancel;

  /**
   * The only field typed as Button. The other btn-prefixed fields are TextViews or, for
   * btnOrderDelete, a RelativeLayout.
   */
  @NonNull
  public final Button btnCancelComplete;

  /**
   * Held as a RelativeLayout; any children it has are not bound here, so reaching them needs a
   * lookup on this view.
   */
  @NonNull
  public final RelativeLayout btnOrderDelete;

  @NonNull
  public final TextView btnPayment;

  @NonNull
  public final LinearLayout cancelSuccessLayout;

  @NonNull
  public final RelativeLayout orderCancelLayout;

  @NonNull
  public final TextView orderDetailDate;

  @NonNull
  public final LinearLayout orderDetailDateLayout;

  /**
   * This and orderDetailLayout are both CardViews found by their own IDs; bind does not check how
   * they are nested.
   */
  @NonNull
  public final CardView orderDetailHeadLayout;

  @NonNull
  public final TextView orderDetailInfoTitle;

  @NonNull
  public final CardView orderDetailLayout;

  @NonNull
  public final TextView orderDetailNumber;

  @NonNull
  public final LinearLayout orderDetailNumberLayout;

  @NonNull
  public final LinearLayout orderDetailPayLayout;

  @NonNull
  public final TextView orderDetailPayPrice;

  @NonNull
  public final TextView orderDetailPayment;

  @NonNull
  public final LinearLayout orderDetailPaymentLayout;

  @NonNull
  public final TextView orderDetailPrice;

  @NonNull
  public final TextView orderDetailStatus;

  @NonNull
  public final LinearLayout orderDetailStatusLayout;

  @NonNull
  public final TextView orderDetailTitle;

  @NonNull
  public final TextView orderDetailType;

  @NonNull
  public final LinearLayout orderDetailTypeLayout;

  @NonNull
  public final RelativeLayout orderLayout;

  /**
   * bind checks only that a view with R.id.toolbar exists. A view of another type under that ID
   * fails with a ClassCastException from the typed lookup.
   */
  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvOrderTips;

  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBrowse,
      @NonNull TextView btnCancel, @NonNull Button btnCancelComplete,
      @NonNull RelativeLayout btnOrderDelete, @NonNull TextView btnPayment,
      @NonNull LinearLayout cancelSuccessLayout, @NonNull RelativeLayout orderCancelLayout,
      @NonNull TextView orderDetailDate, @NonNull LinearLayout orderDetailDateLayout,
      @NonNull CardView orderDetailHeadLayout, @NonNull TextView orderDetailInfoTitle,
      @NonNull CardView orderDetailLayout, @NonNull TextView orderDetailNumber,
      @NonNull LinearLayout orderDetailNumberLayout, @NonNull LinearLayout orderDetailPayLayout,
      @NonNull TextView orderDetailPayPrice, @NonNull TextView orderDetailPayment,
      @NonNull LinearLayout orderDetailPaymentLayout, @NonNull TextView orderDetailPrice,
      @NonNull TextView orderDetailStatus, @NonNull LinearLayout orderDetailStatusLayout,
      @NonNull TextView orderDetailTitle, @NonNull TextView orderDetailType,
      @NonNull LinearLayout orderDetailTypeLayout, @NonNull RelativeLayout orderLayout,
      @NonNull MyToolBar toolbar, @NonNull TextView tvOrderTips) {
    this.rootView = rootView;
    this.btnBrowse = btnBrowse;
    this.btnCancel = btnCancel;
    this.btnCancelComplete = btnCancelComplete;
    this.btnOrderDelete = btnOrderDelete;
    this.btnPayment = btnPayment;
    this.cancelSuccessLayout = cancelSuccessLayout;
    this.orderCancelLayout = orderCancelLayout;
    this.orderDetailDate = orderDetailDate;
    this.orderDetailDateLayout = orderDetailDateLayout;
    this.orderDetailHeadLayout = orderDetailHeadLayout;
    this.orderDetailInfoTitle = orderDetailInfoTitle;
    this.orderDetailLayout = orderDetailLayout;
    this.orderDetailNumber = orderDetailNumber;
    this.orderDetailNumberLayout = orderDetailNumberLayout;
    this.orderDetailPayLayout = orderDetailPayLayout;
    this.orderDetailPayPrice = orderDetailPayPrice;
    this.orderDetailPayment = orderDetailPayment;
    this.orderDetailPaymentLayout = orderDetailPaymentLayout;
    this.orderDetailPrice = orderDetailPrice;
    this.orderDetailStatus = orderDetailStatus;
    this.orderDetailStatusLayout = orderDetailStatusLayout;
    this.orderDetailTitle = orderDetailTitle;
    this.orderDetailType = orderDetailType;
    this.orderDetailTypeLayout = orderDetailTypeLayout;
    this.orderLayout = orderLayout;
    this.toolbar = toolbar;
    this.tvOrderTips = tvOrderTips;
  }

  /**
   * Returns the exact view given to bind. After the one-argument inflate it has no parent yet.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A non-null parent here only supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The root is added before bind runs,
      // so a failed lookup still leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any break jumps past the return to the error path, while completing all 27
    // lookups returns from inside. Lookups run in alphabetical order of the ID names, which
    // decides the reported ID when several are missing. For example, with btnCancel and toolbar
    // both absent, the break at btnCancel comes first and toolbar is never checked.
    missingId: {
      id = R.id.btnBrowse;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the ID.
      TextView btnBrowse = rootView.findViewById(id);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCancelComplete;
      Button btnCancelComplete = rootView.findViewById(id);
      if (btnCancelComplete == null) {
        break missingId;
      }

      id = R.id.btnOrderDelete;
      RelativeLayout btnOrderDelete = rootView.findViewById(id);
      if (btnOrderDelete == null) {
        break missingId;
      }

      id = R.id.btnPayment;
      TextView btnPayment = rootView.findViewById(id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.cancel_success_layout;
      LinearLayout cancelSuccessLayout = rootView.findViewById(id);
      if (cancelSuccessLayout == null) {
        break missingId;
      }

      id = R.id.order_cancel_layout;
      RelativeLayout orderCancelLayout = rootView.findViewById(id);
      if (orderCancelLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_date;
      TextView orderDetailDate = rootView.findViewById(id);
      if (orderDetailDate == null) {
        break missingId;
      }

      id = R.id.order_detail_date_layout;
      LinearLayout orderDetailDateLayout = rootView.findViewById(id);
      if (orderDetailDateLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_head_layout;
      CardView orderDetailHeadLayout = rootView.findViewById(id);
      if (orderDetailHeadLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_info_title;
      TextView orderDetailInfoTitle = rootView.findViewById(id);
      if (orderDetailInfoTitle == null) {
        break missingId;
      }

      id = R.id.order_detail_layout;
      CardView orderDetailLayout = rootView.findViewById(id);
      if (orderDetailLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_number;
      TextView orderDetailNumber = rootView.findViewById(id);
      if (orderDetailNumber == null) {
        break missingId;
      }

      id = R.id.order_detail_number_layout;
      LinearLayout orderDetailNumberLayout = rootView.findViewById(id);
      if (orderDetailNumberLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_pay_layout;
      LinearLayout orderDetailPayLayout = rootView.findViewById(id);
      if (orderDetailPayLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_pay_price;
      TextView orderDetailPayPrice = rootView.findViewById(id);
      if (orderDetailPayPrice == null) {
        break missingId;
      }

      id = R.id.order_detail_payment;
      TextView orderDetailPayment = rootView.findViewById(id);
      if (orderDetailPayment == null) {
        break missingId;
      }

      id = R.id.order_detail_payment_layout;
      LinearLayout orderDetailPaymentLayout = rootView.findViewById(id);
      if (orderDetailPaymentLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_price;
      TextView orderDetailPrice = rootView.findViewById(id);
      if (orderDetailPrice == null) {
        break missingId;
      }

      id = R.id.order_detail_status;
      TextView orderDetailStatus = rootView.findViewById(id);
      if (orderDetailStatus == null) {
        break missingId;
      }

      id = R.id.order_detail_status_layout;
      LinearLayout orderDetailStatusLayout = rootView.findViewById(id);
      if (orderDetailStatusLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_title;
      TextView orderDetailTitle = rootView.findViewById(id);
      if (orderDetailTitle == null) {
        break missingId;
      }

      id = R.id.order_detail_type;
      TextView orderDetailType = rootView.findViewById(id);
      if (orderDetailType == null) {
        break missingId;
      }

      id = R.id.order_detail_type_layout;
      LinearLayout orderDetailTypeLayout = rootView.findViewById(id);
      if (orderDetailTypeLayout == null) {
        break missingId;
      }

      id = R.id.order_layout;
      RelativeLayout orderLayout = rootView.findViewById(id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvOrderTips;
      TextView tvOrderTips = rootView.findViewById(id);
      if (tvOrderTips == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a non-RelativeLayout root that has all IDs gives a
      // ClassCastException, not the missing-view error.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, btnBrowse, btnCancel,
          btnCancelComplete, btnOrderDelete, btnPayment, cancelSuccessLayout, orderCancelLayout,
          orderDetailDate, orderDetailDateLayout, orderDetailHeadLayout, orderDetailInfoTitle,
          orderDetailLayout, orderDetailNumber, orderDetailNumberLayout, orderDetailPayLayout,
          orderDetailPayPrice, orderDetailPayment, orderDetailPaymentLayout, orderDetailPrice,
          orderDetailStatus, orderDetailStatusLayout, orderDetailTitle, orderDetailType,
          orderDetailTypeLayout, orderLayout, toolbar, tvOrderTips);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tvOrderTips is absent, the message ends with that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
