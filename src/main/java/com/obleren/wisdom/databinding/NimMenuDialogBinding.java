/*
 * Binds the menu dialog layout, a RelativeLayout root containing the LinearLayout that holds the
 * menu items. Both inflate overloads inflate the layout, attach it only on request, and call bind,
 * which returns the binding or throws when the items container is absent.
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

public final class NimMenuDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout menuDialogItemsRoot;

  private NimMenuDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout menuDialogItemsRoot) {
    this.rootView = rootView;
    this.menuDialogItemsRoot = menuDialogItemsRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached. With attachToParent true it is added to parent below, so
    // parent cannot then be null.
    View root = inflater.inflate(R.layout.nim_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMenuDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.menu_dialog_items_root;
      LinearLayout menuDialogItemsRoot = rootView.findViewById(id);
      if (menuDialogItemsRoot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new NimMenuDialogBinding((RelativeLayout) rootView, menuDialogItemsRoot);
    }
    // Only menu_dialog_items_root can be missing here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
