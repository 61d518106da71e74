/*
 * Binds item_project_team_layout, a RelativeLayout root holding a CircleImageView (ivAvatar) and a
 * TextView (tvTeamName). Inflation passes through bind, which resolves both children once and
 * returns them in final fields. If either child is absent, bind throws a NullPointerException that
 * names its ID.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemProjectTeamLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the library's CircleImageView, so the view under ivAvatar must be that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvTeamName;

  private ItemProjectTeamLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectTeamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectTeamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means inflate returns the item root instead of parent.
    View root = inflater.inflate(R.layout.item_project_team_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectTeamLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and another root type throws ClassCastException.
      return new ItemProjectTeamLayoutBinding((RelativeLayout) rootView, ivAvatar, tvTeamName);
    }
    // If ivAvatar is found but tvTeamName is not, id is R.id.tvTeamName and its resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
