/*
 * Binds the item_pinned_header layout, a RelativeLayout root with a single required TextView,
 * city_tip. inflate creates the view and bind checks that the one child exists before wrapping it.
 * A missing city_tip makes bind throw a NullPointerException that names the ID.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ItemPinnedHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityTip;

  private ItemPinnedHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView cityTip) {
    this.rootView = rootView;
    this.cityTip = cityTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinnedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinnedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pinned_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinnedHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.city_tip;
      TextView cityTip = rootView.findViewById(id);
      if (cityTip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException after the child
      // has been found.
      return new ItemPinnedHeaderBinding((RelativeLayout) rootView, cityTip);
    }
    // With only one lookup, id can hold nothing but R.id.city_tip when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
