/*
 * Binds the nim_advanced_team_announce layout, a LinearLayout root with a back image, a save text
 * view, a ListView and a tips text view, to public final fields. Callers get an instance only
 * through inflate or bind. The inflate overloads inflate detached, attach by hand if asked, and
 * pass the root to bind, which checks the four ids in order and throws on the first absent one.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class NimAdvancedTeamAnnounceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ListView teamAnnounceListview;

  @NonNull
  public final TextView teamAnnounceTips;

  /**
   * Private: bind is the only caller, and it passes only views it has already found.
   */
  private NimAdvancedTeamAnnounceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnSave, @NonNull ListView teamAnnounceListview,
      @NonNull TextView teamAnnounceTips) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.teamAnnounceListview = teamAnnounceListview;
    this.teamAnnounceTips = teamAnnounceTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdvancedTeamAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdvancedTeamAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root; with true the inflater would return
    // parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.nim_advanced_team_announce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdvancedTeamAnnounceBinding bind(@NonNull View rootView) {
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

      id = R.id.team_announce_listview;
      ListView teamAnnounceListview = rootView.findViewById(id);
      if (teamAnnounceListview == null) {
        break missingId;
      }

      id = R.id.team_announce_tips;
      TextView teamAnnounceTips = rootView.findViewById(id);
      if (teamAnnounceTips == null) {
        break missingId;
      }

      return new NimAdvancedTeamAnnounceBinding((LinearLayout) rootView, btnBack, btnSave,
          teamAnnounceListview, teamAnnounceTips);
    }
    // getResourceName yields the full package:type/entry name, for example one ending in
    // id/btnSave when btnSave is absent but btnBack was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
