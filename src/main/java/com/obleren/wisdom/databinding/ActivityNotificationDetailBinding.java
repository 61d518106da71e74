/*
 * Binds the four views of the activity_notification_detail layout, which is rooted in a
 * LinearLayout: three TextViews and a MyToolBar. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks each view up by id, then either constructs the binding or
 * throws, naming the first id it could not find.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityNotificationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationContent;

  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final MyToolBar toolbar;

  private ActivityNotificationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationContent, @NonNull TextView notificationDate,
      @NonNull TextView notificationTitle, @NonNull MyToolBar toolbar) {
    this.rootView = rootView;
    this.notificationContent = notificationContent;
    this.notificationDate = notificationDate;
    this.notificationTitle = notificationTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout params can be built for the root; attaching happens
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // The lookups run in this order, so if both notification_date and toolbar are missing, id ends
    // as R.id.notification_date and only that name is reported.
    missingId: {
      id = R.id.notification_content;
      TextView notificationContent = rootView.findViewById(id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.notification_date;
      TextView notificationDate = rootView.findViewById(id);
      if (notificationDate == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = rootView.findViewById(id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the layout's LinearLayout root; any other
      // type throws ClassCastException.
      return new ActivityNotificationDetailBinding((LinearLayout) rootView, notificationContent,
          notificationDate, notificationTitle, toolbar);
    }
    // Converts the remembered id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
