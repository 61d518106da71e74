/*
 * Binds the item_organization_user layout. bind looks up four children of its RelativeLayout root
 * (one ImageView, one plain View and two TextViews) and stores them in public final fields that
 * holders read directly. Either inflate overload creates the tree and passes it to bind. If the
 * layout lacks any of the four IDs, construction throws instead of returning a partly filled
 * binding.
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

public final class ItemOrganizationUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView organizationUserHead;

  /**
   * This field is typed only as View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View organizationUserHeadView;

  @NonNull
  public final TextView organizationUserInfo;

  @NonNull
  public final TextView organizationUserName;

  private ItemOrganizationUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView organizationUserHead, @NonNull View organizationUserHeadView,
      @NonNull TextView organizationUserInfo, @NonNull TextView organizationUserName) {
    this.rootView = rootView;
    this.organizationUserHead = organizationUserHead;
    this.organizationUserHeadView = organizationUserHeadView;
    this.organizationUserInfo = organizationUserInfo;
    this.organizationUserName = organizationUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrganizationUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflated root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrganizationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root and not parent. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_organization_user, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrganizationUserBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup, so the value left at any break identifies the lookup
      // that failed.
      id = R.id.organization_user_head;
      ImageView organizationUserHead = rootView.findViewById(id);
      if (organizationUserHead == null) {
        break missingId;
      }

      id = R.id.organization_user_head_view;
      View organizationUserHeadView = rootView.findViewById(id);
      if (organizationUserHeadView == null) {
        break missingId;
      }

      id = R.id.organization_user_info;
      TextView organizationUserInfo = rootView.findViewById(id);
      if (organizationUserInfo == null) {
        break missingId;
      }

      id = R.id.organization_user_name;
      TextView organizationUserName = rootView.findViewById(id);
      if (organizationUserName == null) {
        break missingId;
      }

      return new ItemOrganizationUserBinding((RelativeLayout) rootView, organizationUserHead,
          organizationUserHeadView, organizationUserInfo, organizationUserName);
    }
    // Worked case: organization_user_head and organization_user_head_view resolve but
    // organization_user_info does not. Then id equals R.id.organization_user_info, its resource
    // name goes into the message, and organization_user_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
