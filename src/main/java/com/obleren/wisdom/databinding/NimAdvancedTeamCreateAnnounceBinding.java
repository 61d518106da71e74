/*
 * Binds the nim_advanced_team_create_announce layout, a LinearLayout with back and save controls
 * and two EditText fields for the announcement title and content, to typed fields. Every instance
 * comes from bind, reached directly or through either inflate overload. bind checks the four ids
 * in order and throws on the first absent one, so no field of a returned binding is null.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class NimAdvancedTeamCreateAnnounceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText teamAnnounceContent;

  @NonNull
  public final EditText teamAnnounceTitle;

  private NimAdvancedTeamCreateAnnounceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnSave,
      @NonNull EditText teamAnnounceContent, @NonNull EditText teamAnnounceTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.teamAnnounceContent = teamAnnounceContent;
    this.teamAnnounceTitle = teamAnnounceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was inflated or passed to bind, so adding it to a container or
    // reading its children acts on the live tree.
    return rootView;
  }

  @NonNull
  public static NimAdvancedTeamCreateAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdvancedTeamCreateAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so the inflater returns the layout root; true would make
    // it return parent instead.
    View root = inflater.inflate(R.layout.nim_advanced_team_create_announce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdvancedTeamCreateAnnounceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.team_announce_content;
      EditText teamAnnounceContent = rootView.findViewById(id);
      if (teamAnnounceContent == null) {
        break missingId;
      }

      id = R.id.team_announce_title;
      EditText teamAnnounceTitle = rootView.findViewById(id);
      if (teamAnnounceTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new NimAdvancedTeamCreateAnnounceBinding((LinearLayout) rootView, btnBack, btnSave,
          teamAnnounceContent, teamAnnounceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
