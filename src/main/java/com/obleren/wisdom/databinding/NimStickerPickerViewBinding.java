/*
 * Wraps the sticker picker cell layout, exposing its description label and thumbnail image beneath
 * a LinearLayout root. inflate creates the view and passes it to bind. bind verifies both children
 * before building the binding.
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

public final class NimStickerPickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stickerDescLabel;

  @NonNull
  public final ImageView stickerThumbImage;

  private NimStickerPickerViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stickerDescLabel, @NonNull ImageView stickerThumbImage) {
    this.rootView = rootView;
    this.stickerDescLabel = stickerDescLabel;
    this.stickerThumbImage = stickerThumbImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimStickerPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimStickerPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching happens separately through addView when
    // requested.
    View root = inflater.inflate(R.layout.nim_sticker_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimStickerPickerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run label first, then thumbnail. If both are missing, the error names
    // sticker_desc_label, since the block exits on the first failure.
    missingId: {
      id = R.id.sticker_desc_label;
      TextView stickerDescLabel = rootView.findViewById(id);
      if (stickerDescLabel == null) {
        break missingId;
      }

      id = R.id.sticker_thumb_image;
      ImageView stickerThumbImage = rootView.findViewById(id);
      if (stickerThumbImage == null) {
        break missingId;
      }

      // Reached only with both children found. The root must be a LinearLayout for the cast to
      // succeed.
      return new NimStickerPickerViewBinding((LinearLayout) rootView, stickerDescLabel,
          stickerThumbImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
