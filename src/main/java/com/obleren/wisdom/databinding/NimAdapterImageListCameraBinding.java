/*
 * Binds a FrameLayout root to its single required RatioImage thumbnail from
 * R.layout.nim_adapter_image_list_camera. inflate delegates to bind, which checks the one id and
 * throws a NullPointerException naming it if absent.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.common.ui.widget.RatioImage;

public final class NimAdapterImageListCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RatioImage ivThumb;

  private NimAdapterImageListCameraBinding(@NonNull FrameLayout rootView,
      @NonNull RatioImage ivThumb) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdapterImageListCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdapterImageListCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_adapter_image_list_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required child, bind uses a plain if instead of a labeled block. A missing
   * iv_thumb throws before the root is cast.
   */
  @NonNull
  public static NimAdapterImageListCameraBinding bind(@NonNull View rootView) {
    int id = R.id.iv_thumb;
    RatioImage ivThumb = rootView.findViewById(id);
    if (ivThumb == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only with a non-null thumbnail. The cast throws ClassCastException if the root is
    // not a FrameLayout.
    return new NimAdapterImageListCameraBinding((FrameLayout) rootView, ivThumb);
  }
}
