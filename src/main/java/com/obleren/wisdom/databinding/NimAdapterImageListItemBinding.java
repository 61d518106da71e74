/*
 * Binds the nim_adapter_image_list_item layout to five typed child-view fields under a
 * RelativeLayout root. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order and throws on the first one absent, so a returned binding always holds all five
 * views.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.common.ui.widget.RatioImage;

public final class NimAdapterImageListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cbCheck;

  @NonNull
  public final RatioImage ivThumb;

  @NonNull
  public final View mask;

  @NonNull
  public final TextView timeMask;

  @NonNull
  public final ImageView videoIcon;

  private NimAdapterImageListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cbCheck, @NonNull RatioImage ivThumb, @NonNull View mask,
      @NonNull TextView timeMask, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.ivThumb = ivThumb;
    this.mask = mask;
    this.timeMask = timeMask;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdapterImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdapterImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching is done by hand below so that the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.nim_adapter_image_list_item, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so attachToParent
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdapterImageListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first absent view: if
    // only mask is absent, id ends as R.id.mask.
    missingId: {
      id = R.id.cb_check;
      TextView cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      RatioImage ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.time_mask;
      TextView timeMask = rootView.findViewById(id);
      if (timeMask == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = rootView.findViewById(id);
      if (videoIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after all five lookups
      // succeed.
      return new NimAdapterImageListItemBinding((RelativeLayout) rootView, cbCheck, ivThumb, mask,
          timeMask, videoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
