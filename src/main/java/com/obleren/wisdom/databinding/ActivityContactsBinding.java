/*
 * Gives typed references to the add button, search entry and toolbar of the activity_contacts
 * layout. Both inflate overloads build the layout and pass its root to bind. bind returns a
 * binding with all three views or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final LinearLayout btnToSearch;

  @NonNull
  public final MyToolBar toolbar;

  private ActivityContactsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAdd,
      @NonNull LinearLayout btnToSearch, @NonNull MyToolBar toolbar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnToSearch = btnToSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the returned view is the layout root even when a parent
    // is given. Attaching then requires that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if btnAdd is missing, the first check breaks with id = R.id.btnAdd, and btnToSearch
    // and toolbar are never looked up.
    missingId: {
      id = R.id.btnAdd;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnToSearch;
      LinearLayout btnToSearch = rootView.findViewById(id);
      if (btnToSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityContactsBinding((RelativeLayout) rootView, btnAdd, btnToSearch, toolbar);
    }
    // id names the missing view; getResourceName turns it into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
