/*
 * Binds a layout whose LinearLayout root holds one MultiTouchZoomableImageView, found by id in
 * bind after inflate loads the tree. If that view is absent, binding ends with a
 * NullPointerException naming it.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.common.ui.imageview.MultiTouchZoomableImageView;

/**
 * Helps loading the nim_image_layout_multi_touch.xml and construct the
 * layout in code.
 */
public final class NimImageLayoutMultiTouchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom zoomable view. The generic findViewById result is assigned straight to it,
   * so a view with this id but another class fails with ClassCastException.
   */
  @NonNull
  public final MultiTouchZoomableImageView watchImageView;

  private NimImageLayoutMultiTouchBinding(@NonNull LinearLayout rootView,
      @NonNull MultiTouchZoomableImageView watchImageView) {
    this.rootView = rootView;
    this.watchImageView = watchImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimImageLayoutMultiTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimImageLayoutMultiTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. parent supplies layout params and must be non-null only when
    // attachToParent requests addView.
    View root = inflater.inflate(R.layout.nim_image_layout_multi_touch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimImageLayoutMultiTouchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    String missingId;
    int id;
    missingId: {
      MultiTouchZoomableImageView watchImageView = rootView.findViewById(R.id.watch_image_view);
      if (watchImageView == null) {
        id = R.id.watch_image_view;
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NimImageLayoutMultiTouchBinding((LinearLayout) rootView, watchImageView);
    }
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
