/*
 * Wraps one team member cell, whose RelativeLayout root holds the avatar frame, avatar image,
 * owner and admin badges, a delete tag and the name text. inflate creates
 * R.layout.nim_team_member_item and calls bind. bind resolves six child ids in a fixed order and
 * returns the binding only if all of them are present. Unlike the other layouts here, these ids
 * are camel-case, matching the field names directly.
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

/**
 * The root type is RelativeLayout. Both getRoot and the cast in bind rely on that type.
 */
public final class NimTeamMemberItemBinding implements ViewBinding {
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

  private NimTeamMemberItemBinding(@NonNull RelativeLayout rootView,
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
  public static NimTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params during inflation. Attaching happens afterwards through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.nim_team_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimTeamMemberItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is frameLayoutHead, imageViewAdmin, imageViewDeleteTag, imageViewHeader,
    // imageViewOwner, textViewName. If imageViewDeleteTag and textViewName are both missing, id
    // stops at R.id.imageViewDeleteTag, and only that id is reported.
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

      // All six children were found. A root that is not a RelativeLayout makes this cast throw
      // ClassCastException.
      return new NimTeamMemberItemBinding((RelativeLayout) rootView, frameLayoutHead,
          imageViewAdmin, imageViewDeleteTag, imageViewHeader, imageViewOwner, textViewName);
    }
    // The name of the failing id is looked up from the root's resources to build the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
