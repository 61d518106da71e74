/*
 * Binds the single ImageView of layout activity_watch_multi_retweet_picture under a FrameLayout
 * root. inflate builds the tree and calls bind, which finds img_details or throws, naming that id.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ActivityWatchMultiRetweetPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgDetails;

  private ActivityWatchMultiRetweetPictureBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgDetails) {
    this.rootView = rootView;
    this.imgDetails = imgDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchMultiRetweetPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchMultiRetweetPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new root comes back; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_watch_multi_retweet_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchMultiRetweetPictureBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // With only one lookup, a missing view always reports img_details.
    missingId: {
      id = R.id.img_details;
      ImageView imgDetails = rootView.findViewById(id);
      if (imgDetails == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityWatchMultiRetweetPictureBinding((FrameLayout) rootView, imgDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
