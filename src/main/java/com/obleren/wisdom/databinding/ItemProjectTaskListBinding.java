/*
 * Binds item_project_task_list, a RelativeLayout root with four TextViews:
 * item_task_allocation_date, item_task_allocation_name, item_task_allocation_number and
 * item_task_allocation_title. The inflate overloads build the tree and delegate to bind. bind
 * looks up the four children in that order and keeps them in public final fields. Holders then set
 * text through the fields without searching the tree again. A layout missing any of the four IDs
 * throws at bind time, with the first missing ID in the message.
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

public final class ItemProjectTaskListBinding implements ViewBinding {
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

  private ItemProjectTaskListBinding(@NonNull RelativeLayout rootView,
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
  public static ItemProjectTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and no container layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root, which bind searches, while the parent still
    // determines layout params.
    View root = inflater.inflate(R.layout.item_project_task_list, parent, false);
    if (attachToParent) {
      // This line runs only with attachToParent true and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectTaskListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Each assignment to id precedes its lookup, so a break leaves id at the view that was not
      // found.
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

      // The cast requires a RelativeLayout root, and any other type throws ClassCastException.
      return new ItemProjectTaskListBinding((RelativeLayout) rootView, itemTaskAllocationDate,
          itemTaskAllocationName, itemTaskAllocationNumber, itemTaskAllocationTitle);
    }
    // Worked case: date and name resolve but number is absent. The message then names
    // item_task_allocation_number, and the title lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
