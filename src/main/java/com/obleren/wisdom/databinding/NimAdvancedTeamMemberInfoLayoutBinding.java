/*
 * Binds the views of the team-member info layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate methods inflate the layout and end in bind; a caller
 * holding an already inflated view can call bind directly. bind looks up sixteen child views by id
 * in a fixed order and stops at the first one that is absent, throwing with its name. Otherwise it
 * hands the root and every child to the private constructor. The object then holds only these
 * references, and getRoot returns the LinearLayout at the top of the layout.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.common.ui.imageview.HeadImageView;

public final class NimAdvancedTeamMemberInfoLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which the ViewBinding interface requires; it is the
   * same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout identityContainer;

  @NonNull
  public final TextView invitor;

  @NonNull
  public final RelativeLayout invitorContainer;

  @NonNull
  public final TextView invitorInfo;

  @NonNull
  public final RelativeLayout nicknameContainer;

  @NonNull
  public final TextView teamMemberAlias;

  @NonNull
  public final TextView teamMemberArea;

  @NonNull
  public final LinearLayout teamMemberHeadLayout;

  /**
   * Typed as the app's HeadImageView, so bind assigns its lookup to that type; a view with this id
   * of any other class fails the implicit cast with ClassCastException.
   */
  @NonNull
  public final HeadImageView teamMemberHeadView;

  @NonNull
  public final TextView teamMemberIdentity;

  @NonNull
  public final TextView teamMemberIdentityDetail;

  @NonNull
  public final TextView teamMemberName;

  @NonNull
  public final TextView teamNickname;

  @NonNull
  public final TextView teamNicknameDetail;

  @NonNull
  public final Button teamRemoveMember;

  @NonNull
  public final LinearLayout toggleLayout;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup returned
   * non-null.
   */
  private NimAdvancedTeamMemberInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout identityContainer, @NonNull TextView invitor,
      @NonNull RelativeLayout invitorContainer, @NonNull TextView invitorInfo,
      @NonNull RelativeLayout nicknameContainer, @NonNull TextView teamMemberAlias,
      @NonNull TextView teamMemberArea, @NonNull LinearLayout teamMemberHeadLayout,
      @NonNull HeadImageView teamMemberHeadView, @NonNull TextView teamMemberIdentity,
      @NonNull TextView teamMemberIdentityDetail, @NonNull TextView teamMemberName,
      @NonNull TextView teamNickname, @NonNull TextView teamNicknameDetail,
      @NonNull Button teamRemoveMember, @NonNull LinearLayout toggleLayout) {
    this.rootView = rootView;
    this.identityContainer = identityContainer;
    this.invitor = invitor;
    this.invitorContainer = invitorContainer;
    this.invitorInfo = invitorInfo;
    this.nicknameContainer = nicknameContainer;
    this.teamMemberAlias = teamMemberAlias;
    this.teamMemberArea = teamMemberArea;
    this.teamMemberHeadLayout = teamMemberHeadLayout;
    this.teamMemberHeadView = teamMemberHeadView;
    this.teamMemberIdentity = teamMemberIdentity;
    this.teamMemberIdentityDetail = teamMemberIdentityDetail;
    this.teamMemberName = teamMemberName;
    this.teamNickname = teamNickname;
    this.teamNicknameDetail = teamNicknameDetail;
    this.teamRemoveMember = teamRemoveMember;
    this.toggleLayout = toggleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes then get no parent-specific
   * LayoutParams, and the caller must add the root to a container itself.
   */
  @NonNull
  public static NimAdvancedTeamMemberInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static NimAdvancedTeamMemberInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build LayoutParams for the parent's
    // type from the root's layout attributes, without adding the view yet.
    View root = inflater.inflate(R.layout.nim_advanced_team_member_info_layout, parent, false);
    if (attachToParent) {
      // The view is added here rather than by the inflater, so root stays the layout's own root
      // and not the parent that an attaching inflate call would return; bind needs that root to
      // cast it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, whether through inflate or elsewhere.
   */
  @NonNull
  public static NimAdvancedTeamMemberInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break jumps past the return to the throw below, with id still set to the lookup that
    // failed; the block ends in a return, so reaching the code after it means a view was missing.
    missingId: {
      id = R.id.identity_container;
      // findViewById searches rootView and its descendants and returns null when no view has this
      // id.
      RelativeLayout identityContainer = rootView.findViewById(id);
      if (identityContainer == null) {
        break missingId;
      }

      // The lookups run in this fixed order, so when several views are missing, only the earliest
      // is reported; for example, with invitor and toggleLayout both absent, the message names
      // invitor.
      id = R.id.invitor;
      TextView invitor = rootView.findViewById(id);
      if (invitor == null) {
        break missingId;
      }

      id = R.id.invitor_container;
      RelativeLayout invitorContainer = rootView.findViewById(id);
      if (invitorContainer == null) {
        break missingId;
      }

      id = R.id.invitor_info;
      TextView invitorInfo = rootView.findViewById(id);
      if (invitorInfo == null) {
        break missingId;
      }

      id = R.id.nickname_container;
      RelativeLayout nicknameContainer = rootView.findViewById(id);
      if (nicknameContainer == null) {
        break missingId;
      }

      id = R.id.team_member_alias;
      TextView teamMemberAlias = rootView.findViewById(id);
      if (teamMemberAlias == null) {
        break missingId;
      }

      id = R.id.team_member_area;
      TextView teamMemberArea = rootView.findViewById(id);
      if (teamMemberArea == null) {
        break missingId;
      }

      id = R.id.team_member_head_layout;
      LinearLayout teamMemberHeadLayout = rootView.findViewById(id);
      if (teamMemberHeadLayout == null) {
        break missingId;
      }

      id = R.id.team_member_head_view;
      HeadImageView teamMemberHeadView = rootView.findViewById(id);
      if (teamMemberHeadView == null) {
        break missingId;
      }

      id = R.id.team_member_identity;
      TextView teamMemberIdentity = rootView.findViewById(id);
      if (teamMemberIdentity == null) {
        break missingId;
      }

      id = R.id.team_member_identity_detail;
      TextView teamMemberIdentityDetail = rootView.findViewById(id);
      if (teamMemberIdentityDetail == null) {
        break missingId;
      }

      id = R.id.team_member_name;
      TextView teamMemberName = rootView.findViewById(id);
      if (teamMemberName == null) {
        break missingId;
      }

      id = R.id.team_nickname;
      TextView teamNickname = rootView.findViewById(id);
      if (teamNickname == null) {
        break missingId;
      }

      id = R.id.team_nickname_detail;
      TextView teamNicknameDetail = rootView.findViewById(id);
      if (teamNicknameDetail == null) {
        break missingId;
      }

      id = R.id.team_remove_member;
      Button teamRemoveMember = rootView.findViewById(id);
      if (teamRemoveMember == null) {
        break missingId;
      }

      id = R.id.toggle_layout;
      LinearLayout toggleLayout = rootView.findViewById(id);
      if (toggleLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; a root of another class throws ClassCastException here,
      // after all sixteen lookups have succeeded.
      return new NimAdvancedTeamMemberInfoLayoutBinding((LinearLayout) rootView, identityContainer,
          invitor, invitorContainer, invitorInfo, nicknameContainer, teamMemberAlias,
          teamMemberArea, teamMemberHeadLayout, teamMemberHeadView, teamMemberIdentity,
          teamMemberIdentityDetail, teamMemberName, teamNickname, teamNicknameDetail,
          teamRemoveMember, toggleLayout);
    }
    // getResourceName gives the full package:type/entry name, so a missing invitor yields a
    // message ending in ":id/invitor".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a caller is not forced to handle it; any binding bind does
    // return has all sixteen fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
