/*
 * Binds the nim_watch_multi_retweet_activity layout: a LinearLayout root with a back ImageButton,
 * a RecyclerView and two TextViews. Both inflate overloads end in bind, which resolves those four
 * children by ID in order. bind then uses the root itself as watchPictureActivityLayout, so that
 * field and getRoot return one object.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class NimWatchMultiRetweetActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView rvMsgHistory;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvSessionName;

  /**
   * Filled from the root, not from an ID lookup.
   */
  @NonNull
  public final LinearLayout watchPictureActivityLayout;

  private NimWatchMultiRetweetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibBack, @NonNull RecyclerView rvMsgHistory, @NonNull TextView tvForward,
      @NonNull TextView tvSessionName, @NonNull LinearLayout watchPictureActivityLayout) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.rvMsgHistory = rvMsgHistory;
    this.tvForward = tvForward;
    this.tvSessionName = tvSessionName;
    this.watchPictureActivityLayout = watchPictureActivityLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimWatchMultiRetweetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimWatchMultiRetweetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; attaching is separate so that bind receives this
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.nim_watch_multi_retweet_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimWatchMultiRetweetActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labelled block to the error below.
    int id;
    // Lookup order is ib_back, rv_msg_history, tv_forward, tv_session_name; the first miss ends
    // the block with id naming that view.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = (ImageButton) rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.rv_msg_history;
      // Requires the androidx RecyclerView class or a subclass; any other type throws
      // ClassCastException.
      RecyclerView rvMsgHistory = (RecyclerView) rootView.findViewById(id);
      if (rvMsgHistory == null) {
        break missingId;
      }

      id = R.id.tv_forward;
      TextView tvForward = (TextView) rootView.findViewById(id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.tv_session_name;
      TextView tvSessionName = (TextView) rootView.findViewById(id);
      if (tvSessionName == null) {
        break missingId;
      }

      // No lookup and no change to id, so this step cannot trigger the missing-view error; the
      // cast fails only if the root is not a LinearLayout.
      LinearLayout watchPictureActivityLayout = (LinearLayout) rootView;

      return new NimWatchMultiRetweetActivityBinding((LinearLayout) rootView, ibBack, rvMsgHistory,
          tvForward, tvSessionName, watchPictureActivityLayout);
    }
    // Example: if only tv_session_name is absent, id still holds R.id.tv_session_name from its
    // last assignment, and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
