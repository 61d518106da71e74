/*
 * Wraps the inflated layout R.layout.item_media_images in a typed holder exposing its CardView
 * root and the ImageView itemImages. inflate creates the tree and forwards it to bind. bind finds
 * the image view and then builds the holder, throwing if the view is absent.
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

public final class ItemMediaImagesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemImages;

  private ItemMediaImagesBinding(@NonNull CardView rootView, @NonNull ImageView itemImages) {
    this.rootView = rootView;
    this.itemImages = itemImages;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply parent-based layout
    // parameters to the root without attaching it.
    View root = inflater.inflate(R.layout.item_media_images, parent, false);
    if (attachToParent) {
      // parent is dereferenced directly here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaImagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_images;
      ImageView itemImages = rootView.findViewById(id);
      if (itemImages == null) {
        break missingId;
      }

      // The cast requires the root itself to be a CardView; it is checked only after the child
      // lookup succeeds.
      return new ItemMediaImagesBinding((CardView) rootView, itemImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
