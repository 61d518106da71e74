/*
 * Binds the nim_adapter_preview_item layout, a FrameLayout holding a GLBusyIndicatorView and a
 * PhotoView, to typed fields. Inflating and binding follow one path: inflate without attaching,
 * attach by hand if asked, then bind checks each id and throws naming the first one not found.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.common.media.imagepicker.view.GLBusyIndicatorView;

public final class NimAdapterPreviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GLBusyIndicatorView pbLoading;

  @NonNull
  public final PhotoView pvPreview;

  private NimAdapterPreviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull GLBusyIndicatorView pbLoading, @NonNull PhotoView pvPreview) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.pvPreview = pvPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdapterPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdapterPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_adapter_preview_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdapterPreviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pb_loading;
      // findViewById searches the root as well as its descendants, so a root carrying the
      // pb_loading id would also match.
      GLBusyIndicatorView pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pv_preview;
      PhotoView pvPreview = rootView.findViewById(id);
      if (pvPreview == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException after both
      // lookups succeed.
      return new NimAdapterPreviewItemBinding((FrameLayout) rootView, pbLoading, pvPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
