/*
 * Binds the nim_watch_pic_video_menu_activity layout, a LinearLayout root with a RecyclerView and
 * an androidx Toolbar. bind finds the two children by ID, RecyclerView first, and throws naming
 * the first one absent.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class NimWatchPicVideoMenuActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the appcompat Toolbar; a framework android.widget.Toolbar with this ID is not a
   * subclass and would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private NimWatchPicVideoMenuActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimWatchPicVideoMenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimWatchPicVideoMenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params; addView below attaches when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.nim_watch_pic_video_menu_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimWatchPicVideoMenuActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labelled block to the error below.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new NimWatchPicVideoMenuActivityBinding((LinearLayout) rootView, recyclerView,
          toolbar);
    }
    // If both children are absent, the message names recycler_view, because the block exits at the
    // first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
