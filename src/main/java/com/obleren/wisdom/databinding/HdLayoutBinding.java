/*
 * Binds the hd_layout layout, whose RelativeLayout root is also exposed as hdModeLayout, together
 * with a LinearLayout and three TextViews. inflate creates the tree and forwards its root to bind.
 * bind looks the children up in a fixed order and builds an instance only when all of them exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class HdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout hdChooseLayout;

  @NonNull
  public final TextView hdFirstMode;

  @NonNull
  public final RelativeLayout hdModeLayout;

  @NonNull
  public final TextView hdModeSelected;

  @NonNull
  public final TextView hdSecondMode;

  /**
   * hdModeLayout and rootView are the same object, since bind passes the root for both.
   */
  private HdLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout hdChooseLayout,
      @NonNull TextView hdFirstMode, @NonNull RelativeLayout hdModeLayout,
      @NonNull TextView hdModeSelected, @NonNull TextView hdSecondMode) {
    this.rootView = rootView;
    this.hdChooseLayout = hdChooseLayout;
    this.hdFirstMode = hdFirstMode;
    this.hdModeLayout = hdModeLayout;
    this.hdModeSelected = hdModeSelected;
    this.hdSecondMode = hdSecondMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so root is the layout's own top view. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.hd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.hd_choose_layout;
      LinearLayout hdChooseLayout = rootView.findViewById(id);
      if (hdChooseLayout == null) {
        break missingId;
      }

      id = R.id.hd_first_mode;
      TextView hdFirstMode = rootView.findViewById(id);
      if (hdFirstMode == null) {
        break missingId;
      }

      // The root carries the hd_mode_layout id, so it is cast rather than looked up, and id keeps
      // R.id.hd_first_mode. Because this cast sits between lookups, a non-RelativeLayout root
      // throws ClassCastException here before hd_mode_selected or hd_second_mode are checked.
      RelativeLayout hdModeLayout = (RelativeLayout) rootView;

      id = R.id.hd_mode_selected;
      TextView hdModeSelected = rootView.findViewById(id);
      if (hdModeSelected == null) {
        break missingId;
      }

      id = R.id.hd_second_mode;
      TextView hdSecondMode = rootView.findViewById(id);
      if (hdSecondMode == null) {
        break missingId;
      }

      // The root is cast a second time here. It is the same object already cast for hdModeLayout,
      // so this cast cannot fail.
      return new HdLayoutBinding((RelativeLayout) rootView, hdChooseLayout, hdFirstMode,
          hdModeLayout, hdModeSelected, hdSecondMode);
    }
    // The message can name any of the four looked-up ids but never hd_mode_layout, which is taken
    // from the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
