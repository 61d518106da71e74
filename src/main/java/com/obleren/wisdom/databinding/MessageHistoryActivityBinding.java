/*
 * Binds message_history_activity, whose LinearLayout root is exposed twice, through getRoot and as
 * messageActivityLayout, along with a FrameLayout container and a RecyclerView found in the tree.
 * bind needs only two ID lookups, because the root takes none. Missing views end in the shared
 * NullPointerException path.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

/** ViewBinding for layout/message_history_activity.xml. */
public final class MessageHistoryActivityBinding implements ViewBinding {
  /**
   * Same object as messageActivityLayout; both come from casting the one view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageActivityLayout;

  @NonNull
  public final FrameLayout messageActivityListViewContainer;

  @NonNull
  public final RecyclerView messageListView;

  private MessageHistoryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageActivityLayout,
      @NonNull FrameLayout messageActivityListViewContainer,
      @NonNull RecyclerView messageListView) {
    this.rootView = rootView;
    this.messageActivityLayout = messageActivityLayout;
    this.messageActivityListViewContainer = messageActivityListViewContainer;
    this.messageListView = messageListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.message_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageHistoryActivityBinding bind(@NonNull View rootView) {
    int id;
    // The cast inside runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException and never reaches the missing-ID path.
    missingId: {
      // The root view itself is the message activity layout.
      LinearLayout messageActivityLayout = (LinearLayout) rootView;

      // If the container is missing, the RecyclerView is never searched and the message names
      // message_activity_list_view_container.
      id = R.id.message_activity_list_view_container;
      FrameLayout messageActivityListViewContainer = rootView.findViewById(id);
      if (messageActivityListViewContainer == null) {
        break missingId;
      }

      id = R.id.messageListView;
      // findViewById searches all descendants of rootView, so the RecyclerView need not be a
      // direct child of the root.
      RecyclerView messageListView = rootView.findViewById(id);
      if (messageListView == null) {
        break missingId;
      }

      // The same root reference fills both the rootView and messageActivityLayout slots.
      return new MessageHistoryActivityBinding((LinearLayout) rootView, messageActivityLayout,
          messageActivityListViewContainer, messageListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
