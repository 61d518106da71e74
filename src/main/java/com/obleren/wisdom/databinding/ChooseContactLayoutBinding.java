/*
 * Gives typed access to the views of choose_contact_layout, whose root is a RelativeLayout. The
 * layout holds three TextViews named as share buttons, a title and a content TextView, a nested
 * RelativeLayout and two plain View separators. Either inflate overload passes the inflated tree
 * to bind. bind resolves all eight children by ID before calling the private constructor, so any
 * binding it returns has every field set.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ChooseContactLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnShareCancel;

  @NonNull
  public final TextView btnShareFriend;

  @NonNull
  public final TextView btnShareTeam;

  @NonNull
  public final RelativeLayout dialogContentLayout;

  @NonNull
  public final TextView dialogShareContent;

  @NonNull
  public final TextView dialogShareTitle;

  /**
   * Typed as a plain View, so whatever view class carries this ID passes the lookup without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  private ChooseContactLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnShareCancel, @NonNull TextView btnShareFriend,
      @NonNull TextView btnShareTeam, @NonNull RelativeLayout dialogContentLayout,
      @NonNull TextView dialogShareContent, @NonNull TextView dialogShareTitle,
      @NonNull View line1, @NonNull View line2) {
    this.rootView = rootView;
    this.btnShareCancel = btnShareCancel;
    this.btnShareFriend = btnShareFriend;
    this.btnShareTeam = btnShareTeam;
    this.dialogContentLayout = dialogContentLayout;
    this.dialogShareContent = dialogShareContent;
    this.dialogShareTitle = dialogShareTitle;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, parent must be non-null for addView
    // to succeed.
    View root = inflater.inflate(R.layout.choose_contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseContactLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, each storing its ID first. If btn_share_team is missing, for
    // example, the first two lookups succeed, id is left at R.id.btn_share_team, and the exception
    // names that resource.
    missingId: {
      id = R.id.btn_share_cancel;
      TextView btnShareCancel = rootView.findViewById(id);
      if (btnShareCancel == null) {
        break missingId;
      }

      id = R.id.btn_share_friend;
      TextView btnShareFriend = rootView.findViewById(id);
      if (btnShareFriend == null) {
        break missingId;
      }

      id = R.id.btn_share_team;
      TextView btnShareTeam = rootView.findViewById(id);
      if (btnShareTeam == null) {
        break missingId;
      }

      id = R.id.dialog_content_layout;
      RelativeLayout dialogContentLayout = rootView.findViewById(id);
      if (dialogContentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_share_content;
      TextView dialogShareContent = rootView.findViewById(id);
      if (dialogShareContent == null) {
        break missingId;
      }

      id = R.id.dialog_share_title;
      TextView dialogShareTitle = rootView.findViewById(id);
      if (dialogShareTitle == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after all eight lookups pass; a root of another class
      // throws a ClassCastException here instead of the missing-view error.
      return new ChooseContactLayoutBinding((RelativeLayout) rootView, btnShareCancel,
          btnShareFriend, btnShareTeam, dialogContentLayout, dialogShareContent, dialogShareTitle,
          line1, line2);
    }
    // The failing ID becomes its full resource name, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
