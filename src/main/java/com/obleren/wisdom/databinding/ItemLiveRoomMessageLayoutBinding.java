/*
 * Wraps the inflated layout R.layout.item_live_room_message_layout in a typed holder exposing its
 * RelativeLayout root and the TextViews itemLiveRoomMessage and itemLiveRoomName. inflate creates
 * the tree and calls bind. bind finds the message view, then the name view, and constructs the
 * holder only if both exist; otherwise it throws. Callers reach the views through the public final
 * fields.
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

public final class ItemLiveRoomMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemLiveRoomMessage;

  @NonNull
  public final TextView itemLiveRoomName;

  private ItemLiveRoomMessageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemLiveRoomMessage, @NonNull TextView itemLiveRoomName) {
    this.rootView = rootView;
    this.itemLiveRoomMessage = itemLiveRoomMessage;
    this.itemLiveRoomName = itemLiveRoomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no parent-derived layout parameters
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_room_message_layout, parent, false);
    // Attachment is done here rather than by the inflater, and addView needs a non-null parent
    // when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomMessageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The message view is looked up first, so if both ids are absent the error names
      // item_live_room_message.
      id = R.id.item_live_room_message;
      TextView itemLiveRoomMessage = rootView.findViewById(id);
      if (itemLiveRoomMessage == null) {
        break missingId;
      }

      id = R.id.item_live_room_name;
      TextView itemLiveRoomName = rootView.findViewById(id);
      if (itemLiveRoomName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException rather than with
      // the missing-view error.
      return new ItemLiveRoomMessageLayoutBinding((RelativeLayout) rootView, itemLiveRoomMessage,
          itemLiveRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
