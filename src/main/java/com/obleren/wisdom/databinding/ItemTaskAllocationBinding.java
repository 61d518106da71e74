/*
 * Wraps the item_task_allocation layout, a RelativeLayout root with four TextViews, and exposes
 * them as final fields. The inflate overloads build the tree and pass its root to bind. bind looks
 * the four views up in a fixed order: date, name, number, then title. It returns a binding only
 * when all four are found, and otherwise throws naming the first absent ID.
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

public final class ItemTaskAllocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTaskAllocationDate;

  @NonNull
  public final TextView itemTaskAllocationName;

  @NonNull
  public final TextView itemTaskAllocationNumber;

  @NonNull
  public final TextView itemTaskAllocationTitle;

  private ItemTaskAllocationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTaskAllocationDate, @NonNull TextView itemTaskAllocationName,
      @NonNull TextView itemTaskAllocationNumber, @NonNull TextView itemTaskAllocationTitle) {
    this.rootView = rootView;
    this.itemTaskAllocationDate = itemTaskAllocationDate;
    this.itemTaskAllocationName = itemTaskAllocationName;
    this.itemTaskAllocationNumber = itemTaskAllocationNumber;
    this.itemTaskAllocationTitle = itemTaskAllocationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a container, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root. If the inflater attached it,
    // the parent would come back instead and the cast in bind would fail.
    View root = inflater.inflate(R.layout.item_task_allocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskAllocationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Example: if only item_task_allocation_number is absent, the date and name lookups succeed
    // and id becomes R.id.item_task_allocation_number. The break then skips the title lookup and
    // the message names the number view.
    missingId: {
      id = R.id.item_task_allocation_date;
      TextView itemTaskAllocationDate = rootView.findViewById(id);
      if (itemTaskAllocationDate == null) {
        break missingId;
      }

      id = R.id.item_task_allocation_name;
      TextView itemTaskAllocationName = rootView.findViewById(id);
      if (itemTaskAllocationName == null) {
        break missingId;
      }

      id = R.id.item_task_allocation_number;
      TextView itemTaskAllocationNumber = rootView.findViewById(id);
      if (itemTaskAllocationNumber == null) {
        break missingId;
      }

      id = R.id.item_task_allocation_title;
      TextView itemTaskAllocationTitle = rootView.findViewById(id);
      if (itemTaskAllocationTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ItemTaskAllocationBinding((RelativeLayout) rootView, itemTaskAllocationDate,
          itemTaskAllocationName, itemTaskAllocationNumber, itemTaskAllocationTitle);
    }
    // Reached only by a break, so id is the failing ID, and getResourceName gives its readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
