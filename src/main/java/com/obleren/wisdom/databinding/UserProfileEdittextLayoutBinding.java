/*
 * Binds the user_profile_edittext_layout views, a TextView and a ClearableEditTextWithIcon under a
 * LinearLayout root, to non-null fields. inflate creates the hierarchy and bind checks both ids,
 * throwing with the first missing one before any object is built.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.common.ui.widget.ClearableEditTextWithIcon;

public final class UserProfileEdittextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ClearableEditTextWithIcon edittext;

  /**
   * Private; reached only from bind once both views are found.
   */
  private UserProfileEdittextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSave, @NonNull ClearableEditTextWithIcon edittext) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edittext = edittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for the LinearLayout cast in
    // bind.
    View root = inflater.inflate(R.layout.user_profile_edittext_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileEdittextLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = rootView.findViewById(R.id.btnSave);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edittext;
      // The view under this id must be a ClearableEditTextWithIcon, since that is the declared
      // field type.
      ClearableEditTextWithIcon edittext = rootView.findViewById(R.id.edittext);
      if (edittext == null) {
        break missingId;
      }

      return new UserProfileEdittextLayoutBinding((LinearLayout) rootView, btnSave, edittext);
    }
    // If btnSave is absent the message names it even when edittext is also absent, because btnSave
    // is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
