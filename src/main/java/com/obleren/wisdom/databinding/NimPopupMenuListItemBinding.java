/*
 * Holds typed references to the icon and title of one row in the default popup menu, inside a
 * RelativeLayout root. The two inflate methods create the row and hand its root to bind. bind
 * looks up the icon and then the title by id and either builds the holder or throws naming the
 * first absent view.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class NimPopupMenuListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView popupMenuIcon;

  @NonNull
  public final TextView popupMenuTitle;

  private NimPopupMenuListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView popupMenuIcon, @NonNull TextView popupMenuTitle) {
    this.rootView = rootView;
    this.popupMenuIcon = popupMenuIcon;
    this.popupMenuTitle = popupMenuTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimPopupMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row comes back unattached and its container-dependent layout
    // params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPopupMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below when requested, so the
    // returned view is the row root.
    View root = inflater.inflate(R.layout.nim_popup_menu_list_item, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPopupMenuListItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If popup_menu_title is missing after popup_menu_icon was
    // found, a break leaves the title id for the error message.
    missingId: {
      id = R.id.popup_menu_icon;
      ImageView popupMenuIcon = rootView.findViewById(id);
      if (popupMenuIcon == null) {
        break missingId;
      }

      id = R.id.popup_menu_title;
      TextView popupMenuTitle = rootView.findViewById(id);
      if (popupMenuTitle == null) {
        break missingId;
      }

      // The root cast occurs only after both children are found, so a root of another type throws
      // ClassCastException, not the missing-view error.
      return new NimPopupMenuListItemBinding((RelativeLayout) rootView, popupMenuIcon,
          popupMenuTitle);
    }
    // Reached only through a break; the failing id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
