/*
 * Gives typed access to the views of the custom_share_layout resource, so callers do not look them
 * up again. A caller either calls inflate, which builds the view tree and passes it to bind, or
 * passes a tree it already has straight to bind. bind finds five child views by ID and throws on
 * the first one that is absent. The instance never changes after construction, and getRoot returns
 * the ConstraintLayout at the top of the tree.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class CustomShareLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnShareClose;

  @NonNull
  public final LinearLayout btnShareFriends;

  @NonNull
  public final LinearLayout btnShareWx;

  @NonNull
  public final LinearLayout btnShareWxTime;

  @NonNull
  public final LinearLayout shareTitle;

  private CustomShareLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnShareClose, @NonNull LinearLayout btnShareFriends,
      @NonNull LinearLayout btnShareWx, @NonNull LinearLayout btnShareWxTime,
      @NonNull LinearLayout shareTitle) {
    this.rootView = rootView;
    this.btnShareClose = btnShareClose;
    this.btnShareFriends = btnShareFriends;
    this.btnShareWx = btnShareWx;
    this.btnShareWxTime = btnShareWxTime;
    this.shareTitle = shareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params.
    // Attaching is done by hand below, so bind always receives the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.custom_share_layout, parent, false);
    if (attachToParent) {
      // A parent must be given whenever attachToParent is true, because a null parent throws a
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomShareLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching. After a break, id still holds the view that was not
    // found, and the lookups after it never run.
    missingId: {
      id = R.id.btn_share_close;
      RelativeLayout btnShareClose = rootView.findViewById(id);
      if (btnShareClose == null) {
        break missingId;
      }

      id = R.id.btn_share_friends;
      LinearLayout btnShareFriends = rootView.findViewById(id);
      if (btnShareFriends == null) {
        break missingId;
      }

      id = R.id.btn_share_wx;
      LinearLayout btnShareWx = rootView.findViewById(id);
      if (btnShareWx == null) {
        break missingId;
      }

      id = R.id.btn_share_wx_time;
      LinearLayout btnShareWxTime = rootView.findViewById(id);
      if (btnShareWxTime == null) {
        break missingId;
      }

      id = R.id.share_title;
      LinearLayout shareTitle = rootView.findViewById(id);
      if (shareTitle == null) {
        break missingId;
      }

      // The top view of the layout must be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new CustomShareLayoutBinding((ConstraintLayout) rootView, btnShareClose,
          btnShareFriends, btnShareWx, btnShareWxTime, shareTitle);
    }
    // getResourceName gives the full "package:id/name" form. For example, a missing btn_share_wx
    // makes the message end with ":id/btn_share_wx".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
