/*
 * Binds the order cancellation layout: a RelativeLayout root with a cancel button, a close area,
 * four reason rows matched by number to four checkboxes, and tips and title text views. inflate
 * builds the tree from its layout resource and passes it to bind, which resolves all twelve
 * children in declaration order and stops at the first missing one with a NullPointerException.
 * The binding holds no listeners or selection state; any link between a reason row and its
 * checkbox is left to the code that uses it.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class CustomOrderCancelLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelOrder;

  /**
   * A RelativeLayout rather than a Button, so clicks on it go through the general View listener
   * API.
   */
  @NonNull
  public final RelativeLayout btnClose;

  /**
   * The four reason rows are plain RelativeLayout containers; each btnReasonN is paired by its
   * number with checkBoxN.
   */
  @NonNull
  public final RelativeLayout btnReason1;

  @NonNull
  public final RelativeLayout btnReason2;

  @NonNull
  public final RelativeLayout btnReason3;

  @NonNull
  public final RelativeLayout btnReason4;

  /**
   * The four checkboxes are independent views; nothing here keeps them mutually exclusive or in
   * step with the reason rows.
   */
  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final TextView orderCancelTips;

  @NonNull
  public final TextView orderCancelTitle;

  private CustomOrderCancelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelOrder, @NonNull RelativeLayout btnClose,
      @NonNull RelativeLayout btnReason1, @NonNull RelativeLayout btnReason2,
      @NonNull RelativeLayout btnReason3, @NonNull RelativeLayout btnReason4,
      @NonNull CheckBox checkBox1, @NonNull CheckBox checkBox2, @NonNull CheckBox checkBox3,
      @NonNull CheckBox checkBox4, @NonNull TextView orderCancelTips,
      @NonNull TextView orderCancelTitle) {
    this.rootView = rootView;
    this.btnCancelOrder = btnCancelOrder;
    this.btnClose = btnClose;
    this.btnReason1 = btnReason1;
    this.btnReason2 = btnReason2;
    this.btnReason3 = btnReason3;
    this.btnReason4 = btnReason4;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.orderCancelTips = orderCancelTips;
    this.orderCancelTitle = orderCancelTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOrderCancelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOrderCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, and attaching is done separately below;
    // attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.custom_order_cancel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOrderCancelLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Twelve lookups run in declaration order; with checkBox_2 and order_cancel_title both
    // missing, the search stops at checkBox_2 and the later id is never checked.
    missingId: {
      id = R.id.btn_cancel_order;
      Button btnCancelOrder = rootView.findViewById(id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.btn_close;
      RelativeLayout btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_reason_1;
      RelativeLayout btnReason1 = rootView.findViewById(id);
      if (btnReason1 == null) {
        break missingId;
      }

      id = R.id.btn_reason_2;
      RelativeLayout btnReason2 = rootView.findViewById(id);
      if (btnReason2 == null) {
        break missingId;
      }

      id = R.id.btn_reason_3;
      RelativeLayout btnReason3 = rootView.findViewById(id);
      if (btnReason3 == null) {
        break missingId;
      }

      id = R.id.btn_reason_4;
      RelativeLayout btnReason4 = rootView.findViewById(id);
      if (btnReason4 == null) {
        break missingId;
      }

      id = R.id.checkBox_1;
      CheckBox checkBox1 = rootView.findViewById(id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.checkBox_2;
      CheckBox checkBox2 = rootView.findViewById(id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.checkBox_3;
      CheckBox checkBox3 = rootView.findViewById(id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.checkBox_4;
      CheckBox checkBox4 = rootView.findViewById(id);
      if (checkBox4 == null) {
        break missingId;
      }

      id = R.id.order_cancel_tips;
      TextView orderCancelTips = rootView.findViewById(id);
      if (orderCancelTips == null) {
        break missingId;
      }

      id = R.id.order_cancel_title;
      TextView orderCancelTitle = rootView.findViewById(id);
      if (orderCancelTitle == null) {
        break missingId;
      }

      // All twelve views exist; the cast throws ClassCastException unless the root passed to bind
      // is a RelativeLayout.
      return new CustomOrderCancelLayoutBinding((RelativeLayout) rootView, btnCancelOrder, btnClose,
          btnReason1, btnReason2, btnReason3, btnReason4, checkBox1, checkBox2, checkBox3,
          checkBox4, orderCancelTips, orderCancelTitle);
    }
    // getResourceName converts the id into its full resource name for the message; an id unknown
    // to the resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
