/*
 * Binds item_policy_first_layout, a RelativeLayout root with one ImageView and two TextViews.
 * inflate produces the tree and bind resolves the three children in order, building the binding
 * only when each one exists. The first absent ID is reported through a NullPointerException
 * carrying its resource name.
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

public final class ItemPolicyFirstLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemPolicyImg;

  @NonNull
  public final TextView itemPolicyName;

  @NonNull
  public final TextView itemPolicyNumber;

  private ItemPolicyFirstLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemPolicyImg, @NonNull TextView itemPolicyName,
      @NonNull TextView itemPolicyNumber) {
    this.rootView = rootView;
    this.itemPolicyImg = itemPolicyImg;
    this.itemPolicyName = itemPolicyName;
    this.itemPolicyNumber = itemPolicyNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPolicyFirstLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPolicyFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The optional addView below runs only after the
    // whole layout has been inflated.
    View root = inflater.inflate(R.layout.item_policy_first_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPolicyFirstLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_policy_img;
      ImageView itemPolicyImg = rootView.findViewById(id);
      if (itemPolicyImg == null) {
        break missingId;
      }

      id = R.id.item_policy_name;
      TextView itemPolicyName = rootView.findViewById(id);
      if (itemPolicyName == null) {
        break missingId;
      }

      // The ID item_policy_number is also looked up by the second-layout binding. findViewById
      // searches only below the given root, so the two layouts do not interfere.
      id = R.id.item_policy_number;
      TextView itemPolicyNumber = rootView.findViewById(id);
      if (itemPolicyNumber == null) {
        break missingId;
      }

      return new ItemPolicyFirstLayoutBinding((RelativeLayout) rootView, itemPolicyImg,
          itemPolicyName, itemPolicyNumber);
    }
    // This line is reached only after a break, with id holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
