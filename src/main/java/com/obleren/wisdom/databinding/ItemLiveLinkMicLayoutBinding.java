/*
 * Wraps the inflated layout R.layout.item_live_link_mic_layout in a typed holder exposing its
 * LinearLayout root and one ImageView, itemLiveLinkAvatar. Both inflate overloads route through
 * bind, which is the only caller of the private constructor, so a holder always carries a found
 * avatar view.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ItemLiveLinkMicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemLiveLinkAvatar;

  private ItemLiveLinkMicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemLiveLinkAvatar) {
    this.rootView = rootView;
    this.itemLiveLinkAvatar = itemLiveLinkAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveLinkMicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveLinkMicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater never attaches; with attachToParent true, addView
    // below does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_link_mic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveLinkMicLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The Java field name differs from the XML id item_live_link_avatar; this id is the one the
      // layout must declare.
      id = R.id.item_live_link_avatar;
      ImageView itemLiveLinkAvatar = rootView.findViewById(id);
      if (itemLiveLinkAvatar == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; it is reached only after the
      // avatar lookup succeeds.
      return new ItemLiveLinkMicLayoutBinding((LinearLayout) rootView, itemLiveLinkAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
