/*
 * Turns the invite-friends layout into typed references: a back button, two share buttons, a code
 * area with its image, and a title. `inflate` builds `R.layout.activity_invite_friends` and passes
 * the root to `bind`, which checks seven IDs in order and throws naming the first one absent.
 * Unlike several sibling screens, this layout has no toolbar field, so back navigation goes
 * through the `btnBack` view.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ActivityInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout btnShareWx;

  @NonNull
  public final LinearLayout btnShareWxTime;

  /**
   * `codeLayout` is a nested `RelativeLayout`, separate from the private root, which has the same
   * type.
   */
  @NonNull
  public final RelativeLayout codeLayout;

  @NonNull
  public final LinearLayout inviteTitle;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvInviteTitle;

  /**
   * The constructor is private; `bind` is the only caller, and it passes only non-null views.
   */
  private ActivityInviteFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnBack, @NonNull LinearLayout btnShareWx,
      @NonNull LinearLayout btnShareWxTime, @NonNull RelativeLayout codeLayout,
      @NonNull LinearLayout inviteTitle, @NonNull ImageView ivCode,
      @NonNull TextView tvInviteTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShareWx = btnShareWx;
    this.btnShareWxTime = btnShareWxTime;
    this.codeLayout = codeLayout;
    this.inviteTitle = inviteTitle;
    this.ivCode = ivCode;
    this.tvInviteTitle = tvInviteTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies `LayoutParams` during inflation; the returned root is added to it
    // only when `attachToParent` is true.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // A `break` at any lookup skips the constructor call, leaving `id` as the ID that returned
    // null.
    missingId: {
      id = R.id.btnBack;
      LinearLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnShareWx;
      LinearLayout btnShareWx = rootView.findViewById(id);
      if (btnShareWx == null) {
        break missingId;
      }

      id = R.id.btnShareWxTime;
      LinearLayout btnShareWxTime = rootView.findViewById(id);
      if (btnShareWxTime == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      RelativeLayout codeLayout = rootView.findViewById(id);
      if (codeLayout == null) {
        break missingId;
      }

      // The resource ID is `invite_title`, but the field is `inviteTitle`. Renaming the ID in the
      // layout requires changing this reference, and the error message reports the ID form.
      id = R.id.invite_title;
      LinearLayout inviteTitle = rootView.findViewById(id);
      if (inviteTitle == null) {
        break missingId;
      }

      id = R.id.ivCode;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.tvInviteTitle;
      TextView tvInviteTitle = rootView.findViewById(id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      // The root must be a `RelativeLayout`; every child reference passed here is non-null.
      return new ActivityInviteFriendsBinding((RelativeLayout) rootView, btnBack, btnShareWx,
          btnShareWxTime, codeLayout, inviteTitle, ivCode, tvInviteTitle);
    }
    // If `btnShareWx` and `ivCode` are both missing, the lookup for `btnShareWx` fails first, so
    // the message names it and `ivCode` is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
