/*
 * Ties the picture message layout to code: it inflates or accepts a FrameLayout root, finds the
 * single thumbnail view in it, and returns both in one object. Every inflate path ends in bind, so
 * a layout without the thumbnail fails when the binding is made, not on later use.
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
import com.obleren.wisdom.uikit.common.ui.imageview.MsgThumbImageView;

public final class NimMessageItemPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MsgThumbImageView messageItemThumbThumbnail;

  private NimMessageItemPictureBinding(@NonNull FrameLayout rootView,
      @NonNull MsgThumbImageView messageItemThumbThumbnail) {
    this.rootView = rootView;
    this.messageItemThumbThumbnail = messageItemThumbThumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is left to addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_message_item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemPictureBinding bind(@NonNull View rootView) {
    int id;
    // id is set to the id being sought before each check, so a break out of this block reports
    // exactly the view that is missing. A root that is not a FrameLayout throws ClassCastException
    // at the cast instead.
    missingId: {
      id = R.id.message_item_thumb_thumbnail;
      MsgThumbImageView messageItemThumbThumbnail = (MsgThumbImageView) rootView.findViewById(id);
      if (messageItemThumbThumbnail == null) {
        break missingId;
      }

      return new NimMessageItemPictureBinding((FrameLayout) rootView, messageItemThumbThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
