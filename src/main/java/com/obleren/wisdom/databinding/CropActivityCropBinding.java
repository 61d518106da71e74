/*
 * Gives typed access to crop__activity_crop: a RelativeLayout root holding a CropImageView and an
 * included done/cancel bar. bind finds both by ID. It then wraps the bar's view in its own
 * CropLayoutDoneCancelBinding, so callers reach the bar's buttons through doneCancelBar.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.crop.CropImageView;

public final class CropActivityCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CropImageView cropImage;

  /**
   * A nested binding rather than a View; the bar's own view is doneCancelBar.getRoot().
   */
  @NonNull
  public final CropLayoutDoneCancelBinding doneCancelBar;

  private CropActivityCropBinding(@NonNull RelativeLayout rootView, @NonNull CropImageView cropImage,
      @NonNull CropLayoutDoneCancelBinding doneCancelBar) {
    this.rootView = rootView;
    this.cropImage = cropImage;
    this.doneCancelBar = doneCancelBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards by addView, which needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.crop__activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropActivityCropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.crop_image;
      CropImageView cropImage = rootView.findViewById(id);
      if (cropImage == null) {
        break missingId;
      }

      id = R.id.done_cancel_bar;
      // Fetched as a plain View so that a missing bar is reported like any other missing ID,
      // before the nested bind runs.
      View doneCancelBar = rootView.findViewById(id);
      if (doneCancelBar == null) {
        break missingId;
      }
      // The nested bind does its own lookups. If btn_cancel or btn_done is absent inside the bar,
      // its exception names that inner ID and propagates out of this method. The bar's root must
      // also be a LinearLayout.
      CropLayoutDoneCancelBinding binding_doneCancelBar = CropLayoutDoneCancelBinding.bind(doneCancelBar);

      return new CropActivityCropBinding((RelativeLayout) rootView, cropImage, binding_doneCancelBar
      );
    }
    // Only the two IDs checked here can reach this message; failures inside the bar throw from the
    // nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
