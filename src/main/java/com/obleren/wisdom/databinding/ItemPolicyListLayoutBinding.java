/*
 * Binds item_policy_list_layout, a RelativeLayout root whose four children are a date, an image, a
 * name and a number. The single-argument inflate delegates to the three-argument form, which
 * inflates, optionally attaches and then calls bind. bind checks each of the four IDs in turn and
 * builds the binding only when all are present. Otherwise it throws a NullPointerException that
 * names the missing resource.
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

public final class ItemPolicyListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemPolicyListDate;

  @NonNull
  public final ImageView itemPolicyListImg;

  @NonNull
  public final TextView itemPolicyListName;

  @NonNull
  public final TextView itemPolicyListNumber;

  private ItemPolicyListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemPolicyListDate, @NonNull ImageView itemPolicyListImg,
      @NonNull TextView itemPolicyListName, @NonNull TextView itemPolicyListNumber) {
    this.rootView = rootView;
    this.itemPolicyListDate = itemPolicyListDate;
    this.itemPolicyListImg = itemPolicyListImg;
    this.itemPolicyListName = itemPolicyListName;
    this.itemPolicyListNumber = itemPolicyListNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPolicyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from XML are not applied until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPolicyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_policy_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPolicyListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order here is date, img, name, number. With two IDs absent, only the earlier one in
      // this order appears in the exception.
      id = R.id.item_policy_list_date;
      TextView itemPolicyListDate = rootView.findViewById(id);
      if (itemPolicyListDate == null) {
        break missingId;
      }

      id = R.id.item_policy_list_img;
      ImageView itemPolicyListImg = rootView.findViewById(id);
      if (itemPolicyListImg == null) {
        break missingId;
      }

      id = R.id.item_policy_list_name;
      TextView itemPolicyListName = rootView.findViewById(id);
      if (itemPolicyListName == null) {
        break missingId;
      }

      id = R.id.item_policy_list_number;
      TextView itemPolicyListNumber = rootView.findViewById(id);
      if (itemPolicyListNumber == null) {
        break missingId;
      }

      // The cast assumes the root element is a RelativeLayout. A root of another view type throws
      // ClassCastException.
      return new ItemPolicyListLayoutBinding((RelativeLayout) rootView, itemPolicyListDate,
          itemPolicyListImg, itemPolicyListName, itemPolicyListNumber);
    }
    // getResourceName may itself fail if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
