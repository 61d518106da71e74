/*
 * Wraps the team info screen layout: a quit button, a member grid, a toggle area and one settings
 * row. The settings row is itself bound through NimTeamInfoDividerItemBinding rather than exposed
 * as a plain view. inflate creates R.layout.nim_team_info_activity and calls bind. bind resolves
 * the views in order, binding the included row as soon as it is found.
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
import com.obleren.wisdom.uikit.business.team.ui.TeamInfoGridView;

public final class NimTeamInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button quitTeam;

  /**
   * This field holds a nested binding, not a View. Its getRoot is the view found under
   * settings_item_name, and its fields reach that row's title and detail texts.
   */
  @NonNull
  public final NimTeamInfoDividerItemBinding settingsItemName;

  @NonNull
  public final TeamInfoGridView teamMembersGridView;

  @NonNull
  public final LinearLayout toggleLayout;

  private NimTeamInfoActivityBinding(@NonNull LinearLayout rootView, @NonNull Button quitTeam,
      @NonNull NimTeamInfoDividerItemBinding settingsItemName,
      @NonNull TeamInfoGridView teamMembersGridView, @NonNull LinearLayout toggleLayout) {
    this.rootView = rootView;
    this.quitTeam = quitTeam;
    this.settingsItemName = settingsItemName;
    this.teamMembersGridView = teamMembersGridView;
    this.toggleLayout = toggleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimTeamInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimTeamInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_team_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimTeamInfoActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.quit_team;
      Button quitTeam = rootView.findViewById(id);
      if (quitTeam == null) {
        break missingId;
      }

      // settings_item_name is looked up as a plain View, because its children are resolved by the
      // nested binding on the next step.
      id = R.id.settings_item_name;
      View settingsItemName = rootView.findViewById(id);
      if (settingsItemName == null) {
        break missingId;
      }
      // The nested bind runs before team_members_grid_view is checked. If the row lacks
      // item_detail or item_title, that call throws its own exception naming the child id, and the
      // lookups below never run.
      NimTeamInfoDividerItemBinding binding_settingsItemName = NimTeamInfoDividerItemBinding.bind(settingsItemName);

      id = R.id.team_members_grid_view;
      TeamInfoGridView teamMembersGridView = rootView.findViewById(id);
      if (teamMembersGridView == null) {
        break missingId;
      }

      id = R.id.toggle_layout;
      LinearLayout toggleLayout = rootView.findViewById(id);
      if (toggleLayout == null) {
        break missingId;
      }

      // The nested binding, not the raw row view, is what gets stored. The root must be a
      // LinearLayout for the cast to succeed.
      return new NimTeamInfoActivityBinding((LinearLayout) rootView, quitTeam,
          binding_settingsItemName, teamMembersGridView, toggleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
