/*
 * Wraps the item_organization_title_layout view tree and keeps direct references to its
 * RelativeLayout root, its organization_image ImageView and its organization_name TextView, so
 * callers can read fields instead of repeating lookups. Both inflate overloads end in bind. bind
 * resolves each child once, and when a child is missing it throws a NullPointerException that
 * names the first missing ID. Instances come only from bind, because the constructor is private.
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

public final class ItemOrganizationTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView organizationImage;

  @NonNull
  public final TextView organizationName;

  private ItemOrganizationTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView organizationImage, @NonNull TextView organizationName) {
    this.rootView = rootView;
    this.organizationImage = organizationImage;
    this.organizationName = organizationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrganizationTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrganizationTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attachToRoot
    // stays false so inflate returns the item root itself. With true it would return parent, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_organization_title_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrganizationTitleLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.organization_image;
      ImageView organizationImage = rootView.findViewById(id);
      if (organizationImage == null) {
        break missingId;
      }

      id = R.id.organization_name;
      TextView organizationName = rootView.findViewById(id);
      if (organizationName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout, and any other root type
      // throws ClassCastException here.
      return new ItemOrganizationTitleLayoutBinding((RelativeLayout) rootView, organizationImage,
          organizationName);
    }
    // id still holds the lookup that failed. For example, if organization_image is found but
    // organization_name is not, the message carries the full resource name of organization_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
