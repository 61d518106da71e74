/*
 * Binds the activity_user_extra layout: a RelativeLayout root with btnSave, an etName field,
 * phoneLayout and the toolbar. Both inflate forms end in bind, which finds the four children by id
 * in that order and throws with the first missing id's name. Otherwise it returns a binding that
 * holds all four plus the root.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityUserExtraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etName;

  /**
   * Only this container is bound; any views inside it have no fields in this binding.
   */
  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final MyToolBar toolbar;

  private ActivityUserExtraBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSave,
      @NonNull EditText etName, @NonNull LinearLayout phoneLayout, @NonNull MyToolBar toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etName = etName;
    this.phoneLayout = phoneLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached, ready for setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserExtraBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityUserExtraBinding((RelativeLayout) rootView, btnSave, etName, phoneLayout,
          toolbar);
    }
    // id is the id whose lookup broke out of the block. getResourceName turns it into a readable
    // package:id/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
