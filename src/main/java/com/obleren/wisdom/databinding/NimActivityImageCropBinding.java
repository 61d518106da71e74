/*
 * Gives typed access to a crop-screen layout whose LinearLayout root holds a GlideCropImageView
 * and a ProgressBar. inflate inflates R.layout.nim_activity_image_crop and delegates to bind. bind
 * requires both views, checks cv_crop_image before pb_loading, and reports the first missing id by
 * its resource name.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.common.media.imagepicker.view.GlideCropImageView;

public final class NimActivityImageCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the custom crop view, so the view found at R.id.cv_crop_image must be that class
   * or bind fails on assignment.
   */
  @NonNull
  public final GlideCropImageView cvCropImage;

  @NonNull
  public final ProgressBar pbLoading;

  private NimActivityImageCropBinding(@NonNull LinearLayout rootView,
      @NonNull GlideCropImageView cvCropImage, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.cvCropImage = cvCropImage;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the LinearLayout root, as the cast in
    // bind requires.
    View root = inflater.inflate(R.layout.nim_activity_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout happens only after both lookups pass, so a wrongly typed root
   * surfaces as ClassCastException, not as a missing-view error.
   */
  @NonNull
  public static NimActivityImageCropBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.cv_crop_image;
      GlideCropImageView cvCropImage = rootView.findViewById(id);
      if (cvCropImage == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      return new NimActivityImageCropBinding((LinearLayout) rootView, cvCropImage, pbLoading);
    }
    // id still holds the value from the step that failed, so a missing pb_loading is reported by
    // name even though cv_crop_image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
