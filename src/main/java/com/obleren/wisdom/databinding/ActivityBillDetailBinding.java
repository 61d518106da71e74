/*
 * Binds the eight child views of the activity_bill_detail layout to public final fields under a
 * RelativeLayout root: six TextViews, a toolbar and a plain View. The inflate overloads feed the
 * inflated root into bind, which checks every id in a fixed order. Bind builds the binding only
 * when none is missing; otherwise it throws, naming the first absent id.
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

public final class ActivityBillDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvBillCompany;

  @NonNull
  public final TextView tvBillContent;

  @NonNull
  public final TextView tvBillNumber;

  @NonNull
  public final TextView tvBillTime;

  @NonNull
  public final TextView tvBillTips;

  @NonNull
  public final TextView tvBillType;

  /**
   * Parameters arrive in the order bind passes them; the six TextViews share a type, so swapping
   * two would compile and silently wire the wrong views.
   */
  private ActivityBillDetailBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull MyToolBar toolbar, @NonNull TextView tvBillCompany, @NonNull TextView tvBillContent,
      @NonNull TextView tvBillNumber, @NonNull TextView tvBillTime, @NonNull TextView tvBillTips,
      @NonNull TextView tvBillType) {
    this.rootView = rootView;
    this.line = line;
    this.toolbar = toolbar;
    this.tvBillCompany = tvBillCompany;
    this.tvBillContent = tvBillContent;
    this.tvBillNumber = tvBillNumber;
    this.tvBillTime = tvBillTime;
    this.tvBillTips = tvBillTips;
    this.tvBillType = tvBillType;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned, not the parent, because attachToRoot is false; the addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // If both line and tvBillTips are absent, the block exits here with id still R.id.line, so
      // only that name reaches the message.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBillCompany;
      // findViewById casts its result to the declared type, so a view with this id that is not a
      // TextView throws ClassCastException here instead of the missing-view exception.
      TextView tvBillCompany = rootView.findViewById(id);
      if (tvBillCompany == null) {
        break missingId;
      }

      id = R.id.tvBillContent;
      TextView tvBillContent = rootView.findViewById(id);
      if (tvBillContent == null) {
        break missingId;
      }

      id = R.id.tvBillNumber;
      TextView tvBillNumber = rootView.findViewById(id);
      if (tvBillNumber == null) {
        break missingId;
      }

      id = R.id.tvBillTime;
      TextView tvBillTime = rootView.findViewById(id);
      if (tvBillTime == null) {
        break missingId;
      }

      id = R.id.tvBillTips;
      TextView tvBillTips = rootView.findViewById(id);
      if (tvBillTips == null) {
        break missingId;
      }

      id = R.id.tvBillType;
      TextView tvBillType = rootView.findViewById(id);
      if (tvBillType == null) {
        break missingId;
      }

      return new ActivityBillDetailBinding((RelativeLayout) rootView, line, toolbar, tvBillCompany,
          tvBillContent, tvBillNumber, tvBillTime, tvBillTips, tvBillType);
    }
    // Reached only by a break, since success returns inside the block; the resource name has the
    // form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
