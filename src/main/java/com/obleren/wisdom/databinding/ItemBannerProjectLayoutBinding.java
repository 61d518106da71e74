/*
 * Inflates or binds the item_banner_project_layout layout, a RelativeLayout root holding a title
 * TextView and a RecyclerView list. The inflate overloads create the tree, and bind confirms both
 * children exist before constructing the binding. If either is absent, bind throws with that id's
 * resource name.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ItemBannerProjectLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The list is only located. Its adapter and layout manager must be set by the caller before any
   * items show.
   */
  @NonNull
  public final RecyclerView itemBannerProjectList;

  @NonNull
  public final TextView itemBannerProjectTitle;

  private ItemBannerProjectLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemBannerProjectList, @NonNull TextView itemBannerProjectTitle) {
    this.rootView = rootView;
    this.itemBannerProjectList = itemBannerProjectList;
    this.itemBannerProjectTitle = itemBannerProjectTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerProjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and false. The attach branch is
    // skipped, and the root carries no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerProjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_project_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerProjectLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The list is looked up before the title. If both are absent, the message names
    // item_banner_project_list.
    missingId: {
      id = R.id.item_banner_project_list;
      RecyclerView itemBannerProjectList = rootView.findViewById(id);
      if (itemBannerProjectList == null) {
        break missingId;
      }

      id = R.id.item_banner_project_title;
      TextView itemBannerProjectTitle = rootView.findViewById(id);
      if (itemBannerProjectTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the root of the bound view to be one. Passing some
      // other view whose descendants hold these ids still fails here.
      return new ItemBannerProjectLayoutBinding((RelativeLayout) rootView, itemBannerProjectList,
          itemBannerProjectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
