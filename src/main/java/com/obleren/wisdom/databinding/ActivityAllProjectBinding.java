/*
 * Binds the all-projects screen, which holds a refreshable list and an empty-state layout, to
 * typed view references. inflate creates the tree and hands it to bind, which finds four required
 * children by id and stores them with the root. A missing child aborts binding with a
 * NullPointerException naming the first absent id.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityAllProjectBinding implements ViewBinding {
  /**
   * This root is a RelativeLayout, and getRoot returns that narrowed type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The empty-state layout and the list are bound together. Nothing here decides which one is
   * visible.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MyToolBar toolbar;

  private ActivityAllProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull MyToolBar toolbar) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching never happens during inflation; it is done separately by addView below, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_all_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllProjectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // findViewById searches rootView and all of its descendants, so the list may sit at any depth,
    // for example inside the refresh layout.
    missingId: {
      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even after all four
      // lookups succeed.
      return new ActivityAllProjectBinding((RelativeLayout) rootView, emptyLayout, recyclerView,
          refreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
