/*
 * Binds the user_profile_edit_item layout's two TextViews and nested RelativeLayout to non-null
 * fields on a RelativeLayout root. Instances come from inflate or from bind on an existing root,
 * and bind verifies every id before the private constructor runs.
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

public final class UserProfileEditItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attribute;

  @NonNull
  public final TextView value;

  @NonNull
  public final RelativeLayout valueLayout;

  /**
   * Private; every argument was null-checked by bind first.
   */
  private UserProfileEditItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attribute, @NonNull TextView value, @NonNull RelativeLayout valueLayout) {
    this.rootView = rootView;
    this.attribute = attribute;
    this.value = value;
    this.valueLayout = valueLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.user_profile_edit_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileEditItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.attribute;
      TextView attribute = rootView.findViewById(R.id.attribute);
      if (attribute == null) {
        break missingId;
      }

      // Ids are set before each lookup so a break leaves id naming the absent view.
      id = R.id.value;
      TextView value = rootView.findViewById(R.id.value);
      if (value == null) {
        break missingId;
      }

      id = R.id.value_layout;
      RelativeLayout valueLayout = rootView.findViewById(R.id.value_layout);
      if (valueLayout == null) {
        break missingId;
      }

      // Fails at the cast if the root is not a RelativeLayout.
      return new UserProfileEditItemBinding((RelativeLayout) rootView, attribute, value,
          valueLayout);
    }
    // If value and value_layout are both absent, only value is named, because it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
