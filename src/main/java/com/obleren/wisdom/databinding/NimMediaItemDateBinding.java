/*
 * Binds the media date item layout, exposing its date text view after a single lookup. The inflate
 * overloads route through bind, which returns the binding or throws naming the missing id.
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

public final class NimMediaItemDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTip;

  private NimMediaItemDateBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTip) {
    this.rootView = rootView;
    this.dateTip = dateTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMediaItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMediaItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, so the root is what it returns; attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_media_item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMediaItemDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.date_tip;
      TextView dateTip = rootView.findViewById(id);
      if (dateTip == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new NimMediaItemDateBinding((LinearLayout) rootView, dateTip);
    }
    // Only date_tip can reach here, giving a name such as package:id/date_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
