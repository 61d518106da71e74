/*
 * Gives typed access to the views of container_layout, whose root is a RelativeLayout. bind finds
 * four children by ID, and both inflate overloads end in bind. The rlContainer field is not looked
 * up: it is the root view itself, so rlContainer and getRoot() return the same object.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addRl;

  @NonNull
  public final View commonHorizontalLine;

  @NonNull
  public final View emptyLine;

  @NonNull
  public final LinearLayout navigationLl;

  /**
   * Refers to the same object as rootView; bind sets it from the root, not through an ID lookup.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  private ContainerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout addRl,
      @NonNull View commonHorizontalLine, @NonNull View emptyLine,
      @NonNull LinearLayout navigationLl, @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.addRl = addRl;
    this.commonHorizontalLine = commonHorizontalLine;
    this.emptyLine = emptyLine;
    this.navigationLl = navigationLl;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks add_rl, common_horizontal_line, empty_line and navigation_ll in that order. The first
    // one missing breaks out with its ID still in id.
    missingId: {
      id = R.id.add_rl;
      RelativeLayout addRl = rootView.findViewById(id);
      if (addRl == null) {
        break missingId;
      }

      id = R.id.common_horizontal_line;
      View commonHorizontalLine = rootView.findViewById(id);
      if (commonHorizontalLine == null) {
        break missingId;
      }

      id = R.id.empty_line;
      View emptyLine = rootView.findViewById(id);
      if (emptyLine == null) {
        break missingId;
      }

      id = R.id.navigation_ll;
      LinearLayout navigationLl = rootView.findViewById(id);
      if (navigationLl == null) {
        break missingId;
      }

      // The root's own ID is not checked, so any RelativeLayout root is accepted and stored as
      // both rootView and rlContainer.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      return new ContainerLayoutBinding((RelativeLayout) rootView, addRl, commonHorizontalLine,
          emptyLine, navigationLl, rlContainer);
    }
    // Reports the first absent child by its full resource name in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
