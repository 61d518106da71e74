/*
 * Binds the team-member list item, a RelativeLayout root with a FrameLayout, a HeadImageView,
 * three ImageViews and a name TextView. inflate inflates the layout and hands its root to bind.
 * bind checks six ids in the order frameLayoutHead, imageViewAdmin, imageViewDeleteTag,
 * imageViewHeader, imageViewOwner, textViewName. It stops at the first absent one and throws with
 * its resource name. It shares the imageViewHeader and textViewName ids with
 * NimAitContactRobotItemBinding, but each lookup searches only the tree under the root it is
 * given.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.common.ui.imageview.HeadImageView;

public final class NimAitContactTeamMemberItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutHead;

  @NonNull
  public final ImageView imageViewAdmin;

  @NonNull
  public final ImageView imageViewDeleteTag;

  @NonNull
  public final HeadImageView imageViewHeader;

  @NonNull
  public final ImageView imageViewOwner;

  @NonNull
  public final TextView textViewName;

  /**
   * Private, so the only way to obtain an instance is bind, which calls this after all six lookups
   * succeed.
   */
  private NimAitContactTeamMemberItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayoutHead, @NonNull ImageView imageViewAdmin,
      @NonNull ImageView imageViewDeleteTag, @NonNull HeadImageView imageViewHeader,
      @NonNull ImageView imageViewOwner, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.frameLayoutHead = frameLayoutHead;
    this.imageViewAdmin = imageViewAdmin;
    this.imageViewDeleteTag = imageViewDeleteTag;
    this.imageViewHeader = imageViewHeader;
    this.imageViewOwner = imageViewOwner;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAitContactTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAitContactTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater create LayoutParams for the parent's
    // type; the view is added below only on request.
    View root = inflater.inflate(R.layout.nim_ait_contact_team_member_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAitContactTeamMemberItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because of the fixed order, if imageViewAdmin and imageViewOwner are both missing, the
    // exception names imageViewAdmin.
    missingId: {
      id = R.id.frameLayoutHead;
      FrameLayout frameLayoutHead = rootView.findViewById(id);
      if (frameLayoutHead == null) {
        break missingId;
      }

      id = R.id.imageViewAdmin;
      ImageView imageViewAdmin = rootView.findViewById(id);
      if (imageViewAdmin == null) {
        break missingId;
      }

      id = R.id.imageViewDeleteTag;
      ImageView imageViewDeleteTag = rootView.findViewById(id);
      if (imageViewDeleteTag == null) {
        break missingId;
      }

      id = R.id.imageViewHeader;
      // Assigned to HeadImageView, so a plain ImageView carrying this id fails the implicit cast
      // with ClassCastException.
      HeadImageView imageViewHeader = rootView.findViewById(id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.imageViewOwner;
      ImageView imageViewOwner = rootView.findViewById(id);
      if (imageViewOwner == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after the
      // lookups.
      return new NimAitContactTeamMemberItemBinding((RelativeLayout) rootView, frameLayoutHead,
          imageViewAdmin, imageViewDeleteTag, imageViewHeader, imageViewOwner, textViewName);
    }
    // getResourceName returns the package:type/entry form, so the message ends in, for example,
    // ":id/imageViewOwner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
