/*
 * Wraps the item_select_bottom_layout, a RelativeLayout root holding a CheckBox and a TextView, as
 * a binding with final fields. inflate creates the tree and defers to bind. bind resolves the
 * check box first and the title second, and throws naming the first one that is absent.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ItemSelectBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemSelectCheck;

  @NonNull
  public final TextView itemSelectTitle;

  private ItemSelectBottomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox itemSelectCheck, @NonNull TextView itemSelectTitle) {
    this.rootView = rootView;
    this.itemSelectCheck = itemSelectCheck;
    this.itemSelectTitle = itemSelectTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds the root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the item root, which bind needs
    // to cast. Attaching is done separately below when requested.
    View root = inflater.inflate(R.layout.item_select_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBottomLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The check box is looked up first, so a layout missing both views reports item_select_check.
    missingId: {
      id = R.id.item_select_check;
      // If a view with this ID exists but is not a CheckBox, the assignment throws
      // ClassCastException rather than taking the missing-view path.
      CheckBox itemSelectCheck = rootView.findViewById(id);
      if (itemSelectCheck == null) {
        break missingId;
      }

      id = R.id.item_select_title;
      TextView itemSelectTitle = rootView.findViewById(id);
      if (itemSelectTitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is of
      // another type.
      return new ItemSelectBottomLayoutBinding((RelativeLayout) rootView, itemSelectCheck,
          itemSelectTitle);
    }
    // id keeps the ID set just before the break, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
