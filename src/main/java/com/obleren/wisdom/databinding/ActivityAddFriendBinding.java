/*
 * Binds the add-friend layout's views to typed fields: inflate builds the tree from
 * R.layout.activity_add_friend, and bind looks up five children by id, building an instance only
 * when all five exist. A missing child makes bind throw NullPointerException naming the first id
 * not found, so callers never receive a half-filled binding.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.common.ui.widget.ClearableEditTextWithIcon;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityAddFriendBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as LinearLayout, the same type bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ClearableEditTextWithIcon etSearchFriend;

  @NonNull
  public final LinearLayout layoutInvite;

  @NonNull
  public final LinearLayout layoutScan;

  @NonNull
  public final MyToolBar toolbar;

  private ActivityAddFriendBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull ClearableEditTextWithIcon etSearchFriend, @NonNull LinearLayout layoutInvite,
      @NonNull LinearLayout layoutScan, @NonNull MyToolBar toolbar) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearchFriend = etSearchFriend;
    this.layoutInvite = layoutInvite;
    this.layoutScan = layoutScan;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false here, so root is the inflated view itself,
    // and addView below attaches it once, only on request.
    View root = inflater.inflate(R.layout.activity_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSearch;
      Button btnSearch = rootView.findViewById(R.id.btnSearch);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etSearchFriend;
      // findViewById's generic result is cast to ClearableEditTextWithIcon by this assignment, so
      // a view of another type under this id fails with ClassCastException rather than the
      // missing-view error.
      ClearableEditTextWithIcon etSearchFriend = rootView.findViewById(R.id.etSearchFriend);
      if (etSearchFriend == null) {
        break missingId;
      }

      id = R.id.layoutInvite;
      LinearLayout layoutInvite = rootView.findViewById(R.id.layoutInvite);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.layoutScan;
      LinearLayout layoutScan = rootView.findViewById(R.id.layoutScan);
      if (layoutScan == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // All five lookups succeeded; the root itself gets no null or type check beyond this cast to
      // LinearLayout.
      return new ActivityAddFriendBinding((LinearLayout) rootView, btnSearch, etSearchFriend,
          layoutInvite, layoutScan, toolbar);
    }
    // Runs only after a break, with id naming the failed lookup, for example layoutScan when the
    // three lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
