/*
 * Binds the nickname-editing layout: a root LinearLayout with a back image, a save text, an
 * editable nickname field and a title. inflate inflates the layout and passes its root to bind.
 * bind checks the four child ids in order and throws, naming the first one that is absent. The
 * root is stored twice, as the private rootView behind getRoot and as the public background field.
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

public final class NimAdvancedTeamNicknameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root itself instead of looking it up, so it
   * can never be the view reported missing.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText regularTeamNickname;

  @NonNull
  public final TextView tvTitle;

  private NimAdvancedTeamNicknameActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull ImageView btnBack, @NonNull TextView btnSave,
      @NonNull EditText regularTeamNickname, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.background = background;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.regularTeamNickname = regularTeamNickname;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdvancedTeamNicknameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdvancedTeamNicknameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false only lets the inflater build matching LayoutParams;
    // attaching happens below.
    View root = inflater.inflate(R.layout.nim_advanced_team_nickname_activity, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdvancedTeamNicknameActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if a child is also missing.
      LinearLayout background = (LinearLayout) rootView;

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

      id = R.id.regular_team_nickname;
      EditText regularTeamNickname = rootView.findViewById(id);
      if (regularTeamNickname == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first two arguments are the same view, once as the root and once as background.
      return new NimAdvancedTeamNicknameActivityBinding((LinearLayout) rootView, background, btnBack,
          btnSave, regularTeamNickname, tvTitle);
    }
    // After a break, id holds the failed lookup; for example, a missing title reports the resource
    // name ending in ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
