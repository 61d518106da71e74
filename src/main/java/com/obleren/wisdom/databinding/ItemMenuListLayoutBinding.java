/*
 * Binds the image and title views of the item_menu_list_layout resource, found under a
 * LinearLayout root, to final fields. inflate builds the tree and passes its root to bind. bind
 * finds both children by id and builds the binding only if both exist; otherwise it throws an
 * exception naming the missing id.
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

public final class ItemMenuListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemMenuListImage;

  @NonNull
  public final TextView itemMenuListTitle;

  private ItemMenuListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemMenuListImage, @NonNull TextView itemMenuListTitle) {
    this.rootView = rootView;
    this.itemMenuListImage = itemMenuListImage;
    this.itemMenuListTitle = itemMenuListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, so the inflater still derives layout params from
    // the parent while returning the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_menu_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // If item_menu_list_image is absent, the title is never looked up and the message names the
      // image's id.
      id = R.id.item_menu_list_image;
      ImageView itemMenuListImage = rootView.findViewById(id);
      if (itemMenuListImage == null) {
        break missingId;
      }

      id = R.id.item_menu_list_title;
      TextView itemMenuListTitle = rootView.findViewById(id);
      if (itemMenuListTitle == null) {
        break missingId;
      }

      // ClassCastException arises here when the root is not a LinearLayout, even though both
      // lookups succeeded.
      return new ItemMenuListLayoutBinding((LinearLayout) rootView, itemMenuListImage,
          itemMenuListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
