/*
 * Binds the item_business_main_list layout, whose LinearLayout root is exposed twice: through
 * getRoot and through the public rootLayout field, which hold the same object. The other six
 * fields are found by id in bind: text views for date, detail, state, register code and its title,
 * plus an image view. bind builds the binding only when all six are present. inflate creates the
 * tree and delegates to bind.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ItemBusinessMainListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvRegisterCode;

  @NonNull
  public final ImageView tvRegisterCodeImg;

  @NonNull
  public final TextView tvRegisterCodeTitle;

  @NonNull
  public final TextView tvState;

  private ItemBusinessMainListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvDate, @NonNull TextView tvDetail,
      @NonNull TextView tvRegisterCode, @NonNull ImageView tvRegisterCodeImg,
      @NonNull TextView tvRegisterCodeTitle, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvRegisterCode = tvRegisterCode;
    this.tvRegisterCodeImg = tvRegisterCodeImg;
    this.tvRegisterCodeTitle = tvRegisterCodeTitle;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is done by addView.
    View root = inflater.inflate(R.layout.item_business_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessMainListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // rootLayout is the root itself, not a child looked up by id, so it needs no null check.
      // Because this cast runs before any lookup, a root that is not a LinearLayout throws
      // ClassCastException at once.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvRegisterCode;
      TextView tvRegisterCode = rootView.findViewById(id);
      if (tvRegisterCode == null) {
        break missingId;
      }

      // This lookup is typed ImageView, so a view with this id of another class fails the cast at
      // this assignment.
      id = R.id.tvRegisterCodeImg;
      ImageView tvRegisterCodeImg = rootView.findViewById(id);
      if (tvRegisterCodeImg == null) {
        break missingId;
      }

      id = R.id.tvRegisterCodeTitle;
      TextView tvRegisterCodeTitle = rootView.findViewById(id);
      if (tvRegisterCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // rootView and rootLayout passed here are one view cast twice, so changes made through
      // either field affect the same LinearLayout.
      return new ItemBusinessMainListBinding((LinearLayout) rootView, rootLayout, tvDate, tvDetail,
          tvRegisterCode, tvRegisterCodeImg, tvRegisterCodeTitle, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
