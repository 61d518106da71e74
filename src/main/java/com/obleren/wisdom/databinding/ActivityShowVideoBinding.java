/*
 * Wraps the view tree built from the activity_show_video layout, with an ImageView, a MyToolBar
 * and a JzvdStd held in final fields. inflate creates the tree and passes it to bind. bind returns
 * a binding only when all three ids resolve and otherwise throws, naming the first missing id.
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

import cn.jzvd.JzvdStd;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityShowVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageDownload;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final JzvdStd videoPlayer;

  /**
   * Private; bind is the only caller and has already null-checked each argument.
   */
  private ActivityShowVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageDownload, @NonNull MyToolBar toolbar,
      @NonNull JzvdStd videoPlayer) {
    this.rootView = rootView;
    this.imageDownload = imageDownload;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is this layout's root. The manual addView
    // that follows throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_show_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. For example, if the toolbar id is absent, the break leaves
    // id on toolbar and videoPlayer is never searched for.
    missingId: {
      id = R.id.imageDownload;
      ImageView imageDownload = rootView.findViewById(id);
      if (imageDownload == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // Assigning to JzvdStd casts the found view. A view with this id of another class throws
      // ClassCastException here.
      JzvdStd videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityShowVideoBinding((RelativeLayout) rootView, imageDownload, toolbar,
          videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
