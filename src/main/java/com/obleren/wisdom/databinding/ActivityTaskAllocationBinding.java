/*
 * Binds the activity_task_allocation layout: a RelativeLayout root with a MyToolBar, a
 * SwipeRefreshLayout, a recycler view and a LinearLayout for the empty state. inflate creates the
 * tree and hands it to bind, which finds all four children and builds the holder, or throws on the
 * first missing id. Showing the list or the empty layout, and ending the refresh, is left to the
 * calling code through these fields.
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

public final class ActivityTaskAllocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept apart from recyclerView, so callers can switch visibility between the empty state and the
   * list.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SwipeRefreshLayout; callers set its listener and clear its refreshing state themselves
   * through this field.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MyToolBar toolbar;

  private ActivityTaskAllocationBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityTaskAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the root is attached at most once, by addView below, and only
    // when a parent is supplied.
    View root = inflater.inflate(R.layout.activity_task_allocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskAllocationBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one leaves the block and is reported.
    int id;
    // Four lookups in field order: if emptyLayout and refreshLayout are both absent, the message
    // names emptyLayout.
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
      // The generic result is cast on assignment, so a view of another class under refreshLayout
      // throws ClassCastException rather than reaching the null check.
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTaskAllocationBinding((RelativeLayout) rootView, emptyLayout, recyclerView,
          refreshLayout, toolbar);
    }
    // id is left at the failed lookup; with the first three found, it is R.id.toolbar, named in
    // its package:id/toolbar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
