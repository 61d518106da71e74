/*
 * Binds the team search layout, a LinearLayout root holding a ClearableEditTextWithIcon and an
 * AndroidX Toolbar. Both inflate methods inflate the layout and end in bind. bind looks up the
 * edit text first, then the toolbar, and throws with the name of the first id it cannot find.
 * Otherwise it returns a binding that holds the root and both children.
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
import com.obleren.wisdom.uikit.common.ui.widget.ClearableEditTextWithIcon;

public final class NimAdvancedTeamSearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearableEditTextWithIcon teamSearchEdittext;

  /**
   * This is the androidx.appcompat Toolbar; a layout that gives this id the platform
   * android.widget.Toolbar fails the implicit cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private NimAdvancedTeamSearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ClearableEditTextWithIcon teamSearchEdittext, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.teamSearchEdittext = teamSearchEdittext;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdvancedTeamSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdvancedTeamSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root without attaching it; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.nim_advanced_team_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdvancedTeamSearchActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The edit text is checked first, so if both views are absent the exception names
      // team_search_edittext.
      id = R.id.team_search_edittext;
      ClearableEditTextWithIcon teamSearchEdittext = rootView.findViewById(id);
      if (teamSearchEdittext == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new NimAdvancedTeamSearchActivityBinding((LinearLayout) rootView, teamSearchEdittext,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
