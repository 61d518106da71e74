/*
 * Wraps the team member grid screen, which has a Toolbar and a TeamInfoGridView under a
 * LinearLayout root. inflate creates R.layout.nim_team_member_grid_layout and passes it to bind.
 * bind checks both children and throws on the first one that is absent.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.business.team.ui.TeamInfoGridView;

public final class NimTeamMemberGridLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TeamInfoGridView teamMemberGrid;

  @NonNull
  public final Toolbar toolbar;

  private NimTeamMemberGridLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TeamInfoGridView teamMemberGrid, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.teamMemberGrid = teamMemberGrid;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimTeamMemberGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimTeamMemberGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView does the attaching when requested.
    View root = inflater.inflate(R.layout.nim_team_member_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimTeamMemberGridLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The grid is checked before the toolbar. If both are missing, the message names
    // team_member_grid.
    missingId: {
      id = R.id.team_member_grid;
      TeamInfoGridView teamMemberGrid = rootView.findViewById(id);
      if (teamMemberGrid == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only once both lookups succeed. The root must be a LinearLayout, or the cast
      // throws.
      return new NimTeamMemberGridLayoutBinding((LinearLayout) rootView, teamMemberGrid, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
