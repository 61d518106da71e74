/*
 * Binds the user_profile_birth_layout views, a RelativeLayout, a TextView and an androidx Toolbar
 * under a LinearLayout root, to non-null fields. inflate creates the hierarchy and passes its root
 * to bind, which checks every id and throws, naming the first missing one, before any object is
 * built.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class UserProfileBirthLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout birthPickerLayout;

  @NonNull
  public final TextView birthValue;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after every lookup succeeded.
   */
  private UserProfileBirthLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout birthPickerLayout, @NonNull TextView birthValue,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.birthPickerLayout = birthPickerLayout;
    this.birthValue = birthValue;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileBirthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes do not become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileBirthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which the cast in bind
    // expects.
    View root = inflater.inflate(R.layout.user_profile_birth_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileBirthLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.birth_picker_layout;
      RelativeLayout birthPickerLayout = rootView.findViewById(R.id.birth_picker_layout);
      if (birthPickerLayout == null) {
        break missingId;
      }

      id = R.id.birth_value;
      TextView birthValue = rootView.findViewById(R.id.birth_value);
      if (birthValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The field type is the androidx Toolbar, so the view under this id must be of that class.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new UserProfileBirthLayoutBinding((LinearLayout) rootView, birthPickerLayout,
          birthValue, toolbar);
    }
    // Only the first absent id in the order birth_picker_layout, birth_value, toolbar is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
