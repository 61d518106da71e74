/*
 * Wraps the activity_payment_detail layout in one object whose fields point straight at fifteen
 * child views and the RelativeLayout root. Callers either inflate the layout with one of the two
 * inflate methods or hand an already inflated tree to bind. Both paths end in bind, which looks up
 * every id and calls the private constructor only after all of them are found. Because bind throws
 * before construction when any lookup fails, no field of a returned binding is ever null.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

@SuppressWarnings("all")
public final class ActivityPaymentDetailBinding implements ViewBinding {
    /**
     * Holds the same view that was passed to bind, and getRoot returns it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout paymentLayout;
    @NonNull
    public final MyToolBar toolbar;
    @NonNull
    public final RelativeLayout payDetailLayout;
    @NonNull
    public final TextView tvPayPrice;
    @NonNull
    public final TextView tvPayTime;
    @NonNull
    public final Button btnPayConfirm;
    @NonNull
    public final RelativeLayout payChooseLayout;
    @NonNull
    public final RelativeLayout btnWxPay;
    @NonNull
    public final ImageView ivWx;
    @NonNull
    public final CheckBox payCheckBoxWx;
    @NonNull
    public final RelativeLayout btnAliPay;
    @NonNull
    public final ImageView ivAli;
    @NonNull
    public final CheckBox payCheckBoxAli;
    @NonNull
    public final LinearLayout paySuccessLayout;
    @NonNull
    public final TextView tvPaySuccess;

    /**
     * The parameters follow a different order from the field declarations, and bind passes them by
     * position. Several share a type, such as payChooseLayout, payDetailLayout and paymentLayout,
     * or tvPayPrice, tvPaySuccess and tvPayTime. A swapped argument would still compile but wire
     * the wrong view to a field.
     */
    private ActivityPaymentDetailBinding(@NonNull RelativeLayout rootView,
        @NonNull RelativeLayout btnAliPay, @NonNull Button btnPayConfirm,
        @NonNull RelativeLayout btnWxPay, @NonNull ImageView ivAli,
        @NonNull ImageView ivWx, @NonNull CheckBox payCheckBoxAli,
        @NonNull CheckBox payCheckBoxWx, @NonNull RelativeLayout payChooseLayout,
        @NonNull RelativeLayout payDetailLayout, @NonNull LinearLayout paySuccessLayout,
        @NonNull RelativeLayout paymentLayout, @NonNull MyToolBar toolbar,
        @NonNull TextView tvPayPrice, @NonNull TextView tvPaySuccess,
        @NonNull TextView tvPayTime) {
      this.rootView = rootView;
      this.paymentLayout = paymentLayout;
      this.toolbar = toolbar;
      this.payDetailLayout = payDetailLayout;
      this.tvPayPrice = tvPayPrice;
      this.tvPayTime = tvPayTime;
      this.btnPayConfirm = btnPayConfirm;
      this.payChooseLayout = payChooseLayout;
      this.btnWxPay = btnWxPay;
      this.ivWx = ivWx;
      this.payCheckBoxWx = payCheckBoxWx;
      this.btnAliPay = btnAliPay;
      this.ivAli = ivAli;
      this.payCheckBoxAli = payCheckBoxAli;
      this.paySuccessLayout = paySuccessLayout;
      this.tvPaySuccess = tvPaySuccess;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    /**
     * With no parent, the inflater cannot turn the root's layout_ attributes into layout params,
     * and nothing is attached.
     */
    @NonNull
    public static ActivityPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed only so the inflater can build layout params for the root. Attachment
      // is always false here and is done by hand below, so root is the inflated layout itself
      // rather than the parent, which is the view bind needs.
      View root = inflater.inflate(R.layout.activity_payment_detail, parent, false);
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Works on any view tree that contains all fifteen ids, not only one made by inflate. The root
     * must also be a RelativeLayout, or the cast at construction throws ClassCastException after
     * every lookup has succeeded.
     */
    @NonNull
    public static ActivityPaymentDetailBinding bind(@NonNull View rootView) {
      // Each lookup records its id so that the first missing view can be reported.
      int id;
      // The first null result breaks out of this labelled block to the throw below, so views after
      // it are never searched. For example, if ivAli and toolbar were both absent, id would hold
      // R.id.ivAli at the break and only ivAli would be named.
      missingId: {
        id = R.id.btnAliPay;
        RelativeLayout btnAliPay = rootView.findViewById(R.id.btnAliPay);
        if (btnAliPay == null) {
          break missingId;
        }

        id = R.id.btnPayConfirm;
        Button btnPayConfirm = rootView.findViewById(R.id.btnPayConfirm);
        if (btnPayConfirm == null) {
          break missingId;
        }

        id = R.id.btnWxPay;
        RelativeLayout btnWxPay = rootView.findViewById(R.id.btnWxPay);
        if (btnWxPay == null) {
          break missingId;
        }

        id = R.id.ivAli;
        ImageView ivAli = rootView.findViewById(R.id.ivAli);
        if (ivAli == null) {
          break missingId;
        }

        id = R.id.ivWx;
        ImageView ivWx = rootView.findViewById(R.id.ivWx);
        if (ivWx == null) {
          break missingId;
        }

        id = R.id.payCheckBoxAli;
        CheckBox payCheckBoxAli = rootView.findViewById(R.id.payCheckBoxAli);
        if (payCheckBoxAli == null) {
          break missingId;
        }

        id = R.id.payCheckBoxWx;
        CheckBox payCheckBoxWx = rootView.findViewById(R.id.payCheckBoxWx);
        if (payCheckBoxWx == null) {
          break missingId;
        }

        id = R.id.pay_choose_layout;
        RelativeLayout payChooseLayout = rootView.findViewById(R.id.pay_choose_layout);
        if (payChooseLayout == null) {
          break missingId;
        }

        id = R.id.pay_detail_layout;
        RelativeLayout payDetailLayout = rootView.findViewById(R.id.pay_detail_layout);
        if (payDetailLayout == null) {
          break missingId;
        }

        id = R.id.pay_success_layout;
        LinearLayout paySuccessLayout = rootView.findViewById(R.id.pay_success_layout);
        if (paySuccessLayout == null) {
          break missingId;
        }

        id = R.id.payment_layout;
        RelativeLayout paymentLayout = rootView.findViewById(R.id.payment_layout);
        if (paymentLayout == null) {
          break missingId;
        }

        id = R.id.toolbar;
        MyToolBar toolbar = rootView.findViewById(R.id.toolbar);
        if (toolbar == null) {
          break missingId;
        }

        id = R.id.tvPayPrice;
        TextView tvPayPrice = rootView.findViewById(R.id.tvPayPrice);
        if (tvPayPrice == null) {
          break missingId;
        }

        id = R.id.tvPaySuccess;
        TextView tvPaySuccess = rootView.findViewById(R.id.tvPaySuccess);
        if (tvPaySuccess == null) {
          break missingId;
        }

        id = R.id.tvPayTime;
        TextView tvPayTime = rootView.findViewById(R.id.tvPayTime);
        if (tvPayTime == null) {
          break missingId;
        }

        return new ActivityPaymentDetailBinding((RelativeLayout) rootView, btnAliPay, btnPayConfirm,
            btnWxPay, ivAli, ivWx, payCheckBoxAli, payCheckBoxWx, payChooseLayout, payDetailLayout,
            paySuccessLayout, paymentLayout, toolbar, tvPayPrice, tvPaySuccess, tvPayTime);
      }
      // getResourceName returns the package:type/entry form, so a missing tvPayTime is reported
      // ending in id/tvPayTime. The String may share the label's name because Java keeps labels in
      // a separate namespace.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
