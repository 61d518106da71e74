/*
 * Wraps the image preview item layout, finding its child views by id once and keeping them in
 * final fields so callers need no further lookups. Both inflate overloads end in bind, which
 * returns a binding only when every view is present and otherwise throws naming the first missing
 * id.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class NimImagePreviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chooseItem;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final View maskItem;

  private NimImagePreviewItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chooseItem,
      @NonNull RelativeLayout content, @NonNull View maskItem) {
    this.rootView = rootView;
    this.chooseItem = chooseItem;
    this.content = content;
    this.maskItem = maskItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the root, so the call returns the root rather than
    // the parent. The parent is still passed so the root's layout params fit it, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.nim_image_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimImagePreviewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.choose_item;
      ImageView chooseItem = rootView.findViewById(id);
      if (chooseItem == null) {
        break missingId;
      }

      // The content field is the root itself, so it needs no lookup and cannot be missing.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.mask_item;
      View maskItem = rootView.findViewById(id);
      if (maskItem == null) {
        break missingId;
      }

      return new NimImagePreviewItemBinding((RelativeLayout) rootView, chooseItem, content,
          maskItem);
    }
    // Builds the full resource name, such as package:id/mask_item when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
