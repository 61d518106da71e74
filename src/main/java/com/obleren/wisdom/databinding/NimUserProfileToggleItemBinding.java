/*
 * Binds the nim_user_profile_toggle_item layout, a RelativeLayout row with a divider view, a title
 * TextView and a SwitchButton. Both inflate overloads pass through bind, which resolves the three
 * children by ID in that order and throws if any is absent.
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
import com.obleren.wisdom.uikit.common.ui.widget.SwitchButton;

public final class NimUserProfileToggleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget with this ID passes and no cast is made.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView userProfileTitle;

  @NonNull
  public final SwitchButton userProfileToggle;

  private NimUserProfileToggleItemBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TextView userProfileTitle, @NonNull SwitchButton userProfileToggle) {
    this.rootView = rootView;
    this.line = line;
    this.userProfileTitle = userProfileTitle;
    this.userProfileToggle = userProfileToggle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimUserProfileToggleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimUserProfileToggleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the row's own root; the row is added to parent only on
    // request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_user_profile_toggle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimUserProfileToggleItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labelled block to the error below.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.user_profile_title;
      TextView userProfileTitle = (TextView) rootView.findViewById(id);
      if (userProfileTitle == null) {
        break missingId;
      }

      id = R.id.user_profile_toggle;
      // Cast to the project's SwitchButton widget; a different view type with this ID throws
      // ClassCastException.
      SwitchButton userProfileToggle = (SwitchButton) rootView.findViewById(id);
      if (userProfileToggle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all three lookups have
      // succeeded.
      return new NimUserProfileToggleItemBinding((RelativeLayout) rootView, line, userProfileTitle,
          userProfileToggle);
    }
    // Reached only through a break, with id set to the first child not found; for example,
    // R.id.line when the divider is missing, since it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
