/*
 * Binds the layout_beauty_control_recycler layout, whose LinearLayout root carries a plain View,
 * an ImageView and a TextView. inflate builds the tree without attaching it, optionally adds it to
 * the parent, and delegates to bind. bind checks focused_status, iv_icon and tv_filter_name in
 * that order and builds the binding only when all three exist, so the public fields are never
 * null.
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

public final class LayoutBeautyControlRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View focusedStatus;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFilterName;

  private LayoutBeautyControlRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull View focusedStatus, @NonNull ImageView ivIcon, @NonNull TextView tvFilterName) {
    this.rootView = rootView;
    this.focusedStatus = focusedStatus;
    this.ivIcon = ivIcon;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBeautyControlRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeautyControlRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.layout_beauty_control_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBeautyControlRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id, so a break out of the block reports exactly the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.focused_status;
      View focusedStatus = rootView.findViewById(id);
      if (focusedStatus == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_filter_name;
      TextView tvFilterName = rootView.findViewById(id);
      if (tvFilterName == null) {
        break missingId;
      }

      return new LayoutBeautyControlRecyclerBinding((LinearLayout) rootView, focusedStatus, ivIcon,
          tvFilterName);
    }
    // getResourceName turns the failing integer ID into its full resource name
    // (package:type/entry), which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
