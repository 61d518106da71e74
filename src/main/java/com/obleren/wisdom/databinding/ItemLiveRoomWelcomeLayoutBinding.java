/*
 * Wraps the inflated layout R.layout.item_live_room_welcome_layout in a typed holder exposing its
 * LinearLayout root and one TextView, itemLiveWelcomeTip. inflate builds the view tree and passes
 * it to bind, which can also be used on a tree inflated elsewhere. bind is the only caller of the
 * private constructor.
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

public final class ItemLiveRoomWelcomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLiveWelcomeTip;

  private ItemLiveRoomWelcomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemLiveWelcomeTip) {
    this.rootView = rootView;
    this.itemLiveWelcomeTip = itemLiveWelcomeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the single addView below is the only attachment;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_room_welcome_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomWelcomeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_live_welcome_tip;
      TextView itemLiveWelcomeTip = rootView.findViewById(id);
      if (itemLiveWelcomeTip == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemLiveRoomWelcomeLayoutBinding((LinearLayout) rootView, itemLiveWelcomeTip);
    }
    // Reached only by the break above; getResourceName turns the numeric id into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
