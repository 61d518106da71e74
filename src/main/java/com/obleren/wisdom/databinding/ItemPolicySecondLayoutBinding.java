/*
 * Binds item_policy_second_layout, a RelativeLayout root with two required TextViews. inflate
 * builds and optionally attaches the view, then bind checks both children and wraps them together
 * with the root. The first missing ID stops bind with a NullPointerException that names it.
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

public final class ItemPolicySecondLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemPolicyNumber;

  @NonNull
  public final TextView itemPolicySecondName;

  private ItemPolicySecondLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemPolicyNumber, @NonNull TextView itemPolicySecondName) {
    this.rootView = rootView;
    this.itemPolicyNumber = itemPolicyNumber;
    this.itemPolicySecondName = itemPolicySecondName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPolicySecondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPolicySecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_policy_second_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPolicySecondLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This reuses the item_policy_number ID from the first policy layout. The lookup is scoped
      // to this root, so only this layout's view is returned.
      id = R.id.item_policy_number;
      TextView itemPolicyNumber = rootView.findViewById(id);
      if (itemPolicyNumber == null) {
        break missingId;
      }

      id = R.id.item_policy_second_name;
      TextView itemPolicySecondName = rootView.findViewById(id);
      if (itemPolicySecondName == null) {
        break missingId;
      }

      return new ItemPolicySecondLayoutBinding((RelativeLayout) rootView, itemPolicyNumber,
          itemPolicySecondName);
    }
    // For example, when item_policy_number is present but item_policy_second_name is not, id was
    // last set to R.id.item_policy_second_name, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
