/*
 * Wraps the inflated layout R.layout.item_media_single_image in a typed holder exposing its
 * CardView root and the ImageView itemSingleImage. The single-argument inflate delegates with a
 * null parent, and the three-argument one inflates and optionally attaches. Both finish in bind,
 * the only caller of the private constructor.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ItemMediaSingleImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemSingleImage;

  private ItemMediaSingleImageBinding(@NonNull CardView rootView,
      @NonNull ImageView itemSingleImage) {
    this.rootView = rootView;
    this.itemSingleImage = itemSingleImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Typed as CardView rather than View, so callers get the concrete root without casting.
    return rootView;
  }

  @NonNull
  public static ItemMediaSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_media_single_image, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaSingleImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so the image may sit at any depth
      // inside the CardView.
      id = R.id.item_single_image;
      ImageView itemSingleImage = rootView.findViewById(id);
      if (itemSingleImage == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here instead of the missing-view
      // error.
      return new ItemMediaSingleImageBinding((CardView) rootView, itemSingleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
