/*
 * Binds a retake-preview screen whose RelativeLayout root holds an OK ImageView, a retake
 * ImageView, a ViewPagerFixed pager and an included top bar. Both inflate overloads inflate
 * R.layout.nim_activity_image_preview_retake and pass the root to bind. bind checks btn_ok,
 * retake, top_bar and viewpager in order. It reuses the root as content and wraps the top bar in a
 * NimIncludeTopBarSelectBinding.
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
import com.obleren.wisdom.uikit.common.media.imagepicker.view.ViewPagerFixed;

public final class NimActivityImagePreviewRetakeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the preview screen's TextView of the same id, btn_ok here must be an ImageView, because
   * findViewById's result is assigned to that type.
   */
  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView retake;

  /**
   * Holds the wrapper around the included top bar, so this class exposes none of the top bar's
   * children directly.
   */
  @NonNull
  public final NimIncludeTopBarSelectBinding topBar;

  @NonNull
  public final ViewPagerFixed viewpager;

  private NimActivityImagePreviewRetakeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnOk, @NonNull RelativeLayout content, @NonNull ImageView retake,
      @NonNull NimIncludeTopBarSelectBinding topBar, @NonNull ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.content = content;
    this.retake = retake;
    this.topBar = topBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityImagePreviewRetakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityImagePreviewRetakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself, which bind relies on for both the content
    // field and the constructor's root.
    View root = inflater.inflate(R.layout.nim_activity_image_preview_retake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityImagePreviewRetakeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.btn_ok;
      ImageView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // content is the cast root, so it shares identity with getRoot() and adds no lookup or
      // failure point.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.retake;
      ImageView retake = rootView.findViewById(id);
      if (retake == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The top bar's binding is created before viewpager is checked, so a missing viewpager still
      // throws after that nested bind has run.
      NimIncludeTopBarSelectBinding binding_topBar = NimIncludeTopBarSelectBinding.bind(topBar);

      id = R.id.viewpager;
      ViewPagerFixed viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new NimActivityImagePreviewRetakeBinding((RelativeLayout) rootView, btnOk, content,
          retake, binding_topBar, viewpager);
    }
    // The message names whichever of btn_ok, retake, top_bar or viewpager failed first, in that
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
