/*
 * Binds item_notification_list_layout, a RelativeLayout root with three TextViews and one
 * ImageView for a notification row. Inflation and binding follow the same path as the other item
 * bindings: inflate, optionally add the root to the parent, then bind. bind resolves all four
 * children before it builds the object. Any ID that cannot be found stops bind with a
 * NullPointerException carrying that ID's resource name.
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

public final class ItemNotificationListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemNotificationContent;

  @NonNull
  public final TextView itemNotificationDate;

  @NonNull
  public final ImageView itemNotificationImg;

  @NonNull
  public final TextView itemNotificationTitle;

  private ItemNotificationListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemNotificationContent, @NonNull TextView itemNotificationDate,
      @NonNull ImageView itemNotificationImg, @NonNull TextView itemNotificationTitle) {
    this.rootView = rootView;
    this.itemNotificationContent = itemNotificationContent;
    this.itemNotificationDate = itemNotificationDate;
    this.itemNotificationImg = itemNotificationImg;
    this.itemNotificationTitle = itemNotificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs use underscores, such as item_notification_content, while the fields use camel
      // case. They are checked in alphabetical order: content, date, img, then title.
      id = R.id.item_notification_content;
      TextView itemNotificationContent = rootView.findViewById(id);
      if (itemNotificationContent == null) {
        break missingId;
      }

      id = R.id.item_notification_date;
      TextView itemNotificationDate = rootView.findViewById(id);
      if (itemNotificationDate == null) {
        break missingId;
      }

      id = R.id.item_notification_img;
      ImageView itemNotificationImg = rootView.findViewById(id);
      if (itemNotificationImg == null) {
        break missingId;
      }

      id = R.id.item_notification_title;
      TextView itemNotificationTitle = rootView.findViewById(id);
      if (itemNotificationTitle == null) {
        break missingId;
      }

      // The cast ties this binding to a RelativeLayout root. If the layout's root type changes,
      // this line throws ClassCastException.
      return new ItemNotificationListLayoutBinding((RelativeLayout) rootView,
          itemNotificationContent, itemNotificationDate, itemNotificationImg,
          itemNotificationTitle);
    }
    // For example, if item_notification_img is absent, the img step breaks out while id still
    // equals R.id.item_notification_img, and that ID's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
