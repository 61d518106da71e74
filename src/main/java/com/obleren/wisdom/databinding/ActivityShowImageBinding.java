/*
 * Wraps the view tree built from the activity_show_image layout, with an ImageView, a
 * PinchImageView and a MyToolBar held in final fields. Either inflate overload inflates the tree
 * and calls bind. bind builds the binding only when all three ids are found and throws at the
 * first one missing.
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
import com.obleren.wisdom.view.MyToolBar;
import com.obleren.wisdom.view.PinchImageView;

public final class ActivityShowImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageDownload;

  @NonNull
  public final PinchImageView imageView;

  @NonNull
  public final MyToolBar toolbar;

  /**
   * Private, so the only way in is bind, which has null-checked all three views.
   */
  private ActivityShowImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageDownload, @NonNull PinchImageView imageView,
      @NonNull MyToolBar toolbar) {
    this.rootView = rootView;
    this.imageDownload = imageDownload;
    this.imageView = imageView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind receives the new root; LayoutInflater would
    // otherwise return the parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowImageBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so a break leaves it on the first missing view, and the
    // views after that one are never searched for.
    missingId: {
      id = R.id.imageDownload;
      ImageView imageDownload = rootView.findViewById(id);
      if (imageDownload == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The cast to PinchImageView happens at this assignment. If the view with this id is a plain
      // ImageView, this throws ClassCastException.
      PinchImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityShowImageBinding((RelativeLayout) rootView, imageDownload, imageView,
          toolbar);
    }
    // Turns the id left by the break into its full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
