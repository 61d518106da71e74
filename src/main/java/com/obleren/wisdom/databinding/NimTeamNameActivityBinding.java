/*
 * Holds typed references to the views of the nim_team_name_activity layout. Both inflate overloads
 * end in bind, which requires four children found by ID. bind takes the LinearLayout root itself
 * as background, so rootView and background always refer to the same object.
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

public final class NimTeamNameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText discussionName;

  @NonNull
  public final TextView tvTitle;

  private NimTeamNameActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout background,
      @NonNull ImageView btnBack, @NonNull TextView btnSave, @NonNull EditText discussionName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.background = background;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.discussionName = discussionName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimTeamNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimTeamNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; addView does the attaching so that the layout's own
    // root reaches bind.
    View root = inflater.inflate(R.layout.nim_team_name_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimTeamNameActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labelled block to the error below.
    int id;
    missingId: {
      // The root doubles as background with no lookup, so it can never cause the missing-view
      // error; a root that is not a LinearLayout fails here before any ID check.
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.btnBack;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = (TextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.discussion_name;
      // The view must be an EditText; any other type with this ID throws ClassCastException.
      EditText discussionName = (EditText) rootView.findViewById(id);
      if (discussionName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NimTeamNameActivityBinding((LinearLayout) rootView, background, btnBack, btnSave,
          discussionName, tvTitle);
    }
    // id still holds the first ID whose lookup returned null. For example, it holds
    // R.id.discussion_name when btnBack and btnSave were found but discussion_name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
