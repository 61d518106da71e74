/*
 * Gives typed access to the activity_price_check layout, a RelativeLayout root holding two
 * Buttons, two EditTexts and a MyToolBar. The inflate overloads create the tree and pass it to
 * bind. bind looks up the five ids in order and builds the binding only if every one is found;
 * otherwise it throws, naming the first id it could not find.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

@SuppressWarnings("all")
public final class ActivityPriceCheckBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnAgree;

    @NonNull
    public final Button btnDegree;

    @NonNull
    public final EditText etAdvice;

    @NonNull
    public final EditText etPrice;

    @NonNull
    public final MyToolBar toolbar;

    /**
     * btnAgree and btnDegree are both Buttons, and etAdvice and etPrice are both EditTexts, so
     * bind must pass them in exactly this order. A swap would compile and bind the wrong view.
     */
    private ActivityPriceCheckBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAgree,
        @NonNull Button btnDegree, @NonNull EditText etAdvice, @NonNull EditText etPrice,
        @NonNull MyToolBar toolbar) {
      this.rootView = rootView;
      this.btnAgree = btnAgree;
      this.btnDegree = btnDegree;
      this.etAdvice = etAdvice;
      this.etPrice = etPrice;
      this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityPriceCheckBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPriceCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Attachment is left to the addView below so that the root, not the parent, reaches bind. A
      // true attachToParent with a null parent fails at addView.
      View root = inflater.inflate(R.layout.activity_price_check, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityPriceCheckBinding bind(@NonNull View rootView) {
      // Each lookup records its id so that the first missing view can be reported.
      int id;
      // Lookups run btnAgree, btnDegree, etAdvice, etPrice, toolbar, and the first absent one
      // decides the reported id. For example, a layout lacking both etPrice and toolbar is
      // reported as missing etPrice.
      missingId: {
        id = R.id.btnAgree;
        Button btnAgree = rootView.findViewById(R.id.btnAgree);
        if (btnAgree == null) {
          break missingId;
        }

        id = R.id.btnDegree;
        Button btnDegree = rootView.findViewById(R.id.btnDegree);
        if (btnDegree == null) {
          break missingId;
        }

        id = R.id.etAdvice;
        EditText etAdvice = rootView.findViewById(R.id.etAdvice);
        if (etAdvice == null) {
          break missingId;
        }

        id = R.id.etPrice;
        EditText etPrice = rootView.findViewById(R.id.etPrice);
        if (etPrice == null) {
          break missingId;
        }

        id = R.id.toolbar;
        MyToolBar toolbar = rootView.findViewById(R.id.toolbar);
        if (toolbar == null) {
          break missingId;
        }

        // The cast assumes the root is a RelativeLayout; any other root type throws
        // ClassCastException here.
        return new ActivityPriceCheckBinding((RelativeLayout) rootView, btnAgree, btnDegree,
            etAdvice, etPrice, toolbar);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
