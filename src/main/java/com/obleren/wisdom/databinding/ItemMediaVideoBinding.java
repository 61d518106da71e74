/*
 * Wraps the inflated layout R.layout.item_media_video in a typed holder exposing its CardView root
 * and one SampleCoverVideo, itemVideo. inflate creates the tree and calls bind. bind finds the
 * video view and builds the holder, or throws NullPointerException naming item_video if the view
 * is absent.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.SampleCoverVideo;

public final class ItemMediaVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SampleCoverVideo itemVideo;

  private ItemMediaVideoBinding(@NonNull CardView rootView, @NonNull SampleCoverVideo itemVideo) {
    this.rootView = rootView;
    this.itemVideo = itemVideo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so any attachment happens only once, through addView below, and only
    // with a non-null parent.
    View root = inflater.inflate(R.layout.item_media_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_video;
      // The found view is assigned straight to the SampleCoverVideo type, so a view of another
      // class under this id would throw ClassCastException.
      SampleCoverVideo itemVideo = rootView.findViewById(id);
      if (itemVideo == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CardView; it runs only after itemVideo was found.
      return new ItemMediaVideoBinding((CardView) rootView, itemVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
