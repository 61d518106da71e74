/*
 * Wraps the item_search_place_layout, a RelativeLayout root with two TextViews, as a binding with
 * final fields. The inflate overloads create the tree and call bind. bind finds the address view,
 * then the title view, and throws naming whichever ID is absent first.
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

public final class ItemSearchPlaceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemSearchPlaceAddress;

  @NonNull
  public final TextView itemSearchPlaceTitle;

  private ItemSearchPlaceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemSearchPlaceAddress, @NonNull TextView itemSearchPlaceTitle) {
    this.rootView = rootView;
    this.itemSearchPlaceAddress = itemSearchPlaceAddress;
    this.itemSearchPlaceTitle = itemSearchPlaceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPlaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPlaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root that bind casts. A true
    // attachToParent adds the view to the parent afterwards.
    View root = inflater.inflate(R.layout.item_search_place_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPlaceLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If both views are absent, the message names item_search_place_address only, because the
    // break comes before the title lookup.
    missingId: {
      id = R.id.item_search_place_address;
      TextView itemSearchPlaceAddress = rootView.findViewById(id);
      if (itemSearchPlaceAddress == null) {
        break missingId;
      }

      id = R.id.item_search_place_title;
      TextView itemSearchPlaceTitle = rootView.findViewById(id);
      if (itemSearchPlaceTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemSearchPlaceLayoutBinding((RelativeLayout) rootView, itemSearchPlaceAddress,
          itemSearchPlaceTitle);
    }
    // getResourceName resolves the failing integer ID into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
