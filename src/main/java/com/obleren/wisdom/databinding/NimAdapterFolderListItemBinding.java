/*
 * Binds one folder-list row: a RelativeLayout root holding a cover ImageView and two TextViews for
 * the folder name and the image count. inflate inflates R.layout.nim_adapter_folder_list_item and
 * delegates to bind. bind requires all three children and reports the first missing one by
 * resource name.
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

public final class NimAdapterFolderListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvImageCount;

  private NimAdapterFolderListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCover, @NonNull TextView tvFolderName, @NonNull TextView tvImageCount) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvFolderName = tvFolderName;
    this.tvImageCount = tvImageCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdapterFolderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * An adapter can pass its parent here with attachToParent false, so the row gets the parent's
   * LayoutParams without being added. Adding it stays with the caller.
   */
  @NonNull
  public static NimAdapterFolderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_adapter_folder_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_cover, tv_folder_name, then tv_image_count. If the cover and the name are both
   * absent, only iv_cover appears in the error.
   */
  @NonNull
  public static NimAdapterFolderListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = rootView.findViewById(id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = rootView.findViewById(id);
      if (tvImageCount == null) {
        break missingId;
      }

      // All three lookups succeeded, so the binding is built with non-null children. The root cast
      // fails if the row root is not a RelativeLayout.
      return new NimAdapterFolderListItemBinding((RelativeLayout) rootView, ivCover, tvFolderName,
          tvImageCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
