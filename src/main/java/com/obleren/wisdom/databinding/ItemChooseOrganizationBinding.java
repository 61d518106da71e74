/*
 * Binds the item_choose_organization layout: a RelativeLayout root holding two RelativeLayout
 * containers (btn_choose_layout and btn_more), a choose_box check box and an organization_title
 * text view. bind resolves the four ids in that order and builds the binding through the private
 * constructor only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing one. inflate only creates the tree and calls bind.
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

public final class ItemChooseOrganizationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnChooseLayout;

  @NonNull
  public final RelativeLayout btnMore;

  @NonNull
  public final CheckBox chooseBox;

  @NonNull
  public final TextView organizationTitle;

  private ItemChooseOrganizationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnChooseLayout, @NonNull RelativeLayout btnMore,
      @NonNull CheckBox chooseBox, @NonNull TextView organizationTitle) {
    this.rootView = rootView;
    this.btnChooseLayout = btnChooseLayout;
    this.btnMore = btnMore;
    this.chooseBox = chooseBox;
    this.organizationTitle = organizationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is detached and has no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the item's own root, never parent, which keeps
    // the cast in bind valid.
    View root = inflater.inflate(R.layout.item_choose_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseOrganizationBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_choose_layout;
      // findViewById's generic result is cast to the declared type. So btn_choose_layout and
      // btn_more must be RelativeLayouts and choose_box a CheckBox, or the assignment throws
      // ClassCastException.
      RelativeLayout btnChooseLayout = rootView.findViewById(id);
      if (btnChooseLayout == null) {
        break missingId;
      }

      id = R.id.btn_more;
      RelativeLayout btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.choose_box;
      CheckBox chooseBox = rootView.findViewById(id);
      if (chooseBox == null) {
        break missingId;
      }

      id = R.id.organization_title;
      TextView organizationTitle = rootView.findViewById(id);
      if (organizationTitle == null) {
        break missingId;
      }

      return new ItemChooseOrganizationBinding((RelativeLayout) rootView, btnChooseLayout, btnMore,
          chooseBox, organizationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
