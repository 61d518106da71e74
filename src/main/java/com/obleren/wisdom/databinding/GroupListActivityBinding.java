/*
 * Binds the group_list_activity layout, whose LinearLayout root is itself one of the bound views
 * alongside a ListView and a MyToolBar. inflate creates the tree and calls bind. bind finds the
 * two child ids, reuses the root for groupListRoot, and throws naming the first id that is absent.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class GroupListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView groupList;

  @NonNull
  public final LinearLayout groupListRoot;

  @NonNull
  public final MyToolBar toolbar;

  /**
   * rootView and groupListRoot receive the same object from bind, so getRoot and the public field
   * are interchangeable.
   */
  private GroupListActivityBinding(@NonNull LinearLayout rootView, @NonNull ListView groupList,
      @NonNull LinearLayout groupListRoot, @NonNull MyToolBar toolbar) {
    this.rootView = rootView;
    this.groupList = groupList;
    this.groupListRoot = groupListRoot;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own LinearLayout root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.group_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupListActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.group_list;
      ListView groupList = rootView.findViewById(id);
      if (groupList == null) {
        break missingId;
      }

      // The root carries the groupListRoot id, so it is cast rather than searched for and id is
      // left unchanged. The cast happens before the toolbar lookup, so a root that is not a
      // LinearLayout fails here even if toolbar is missing.
      LinearLayout groupListRoot = (LinearLayout) rootView;

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new GroupListActivityBinding((LinearLayout) rootView, groupList, groupListRoot,
          toolbar);
    }
    // Only group_list or toolbar can be reported, because groupListRoot is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
