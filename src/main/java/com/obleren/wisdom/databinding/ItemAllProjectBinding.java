/*
 * Gives typed access to the item_all_project layout: a RelativeLayout root with title, date and
 * number text views, a number container and a task-button text view. bind looks up the five
 * children in a fixed order and builds the binding only when all are found, so the public final
 * fields are never null. inflate only creates the view tree and delegates to bind. The lookup
 * order decides which id appears in the exception when several are missing.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ItemAllProjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAllProjectDate;

  @NonNull
  public final TextView itemAllProjectNumber;

  @NonNull
  public final LinearLayout itemAllProjectNumberLayout;

  @NonNull
  public final TextView itemAllProjectTaskBtn;

  @NonNull
  public final TextView itemAllProjectTitle;

  private ItemAllProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemAllProjectDate, @NonNull TextView itemAllProjectNumber,
      @NonNull LinearLayout itemAllProjectNumberLayout,
      @NonNull TextView itemAllProjectTaskBtn, @NonNull TextView itemAllProjectTitle) {
    this.rootView = rootView;
    this.itemAllProjectDate = itemAllProjectDate;
    this.itemAllProjectNumber = itemAllProjectNumber;
    this.itemAllProjectNumberLayout = itemAllProjectNumberLayout;
    this.itemAllProjectTaskBtn = itemAllProjectTaskBtn;
    this.itemAllProjectTitle = itemAllProjectTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created detached and without layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, LayoutInflater would return the parent rather than the inflated
    // view. Passing false always yields the layout's own root, which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.item_all_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllProjectBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // item_all_project_date is checked first, so if it and item_all_project_title are both
      // absent, the exception names item_all_project_date.
      id = R.id.item_all_project_date;
      TextView itemAllProjectDate = rootView.findViewById(id);
      if (itemAllProjectDate == null) {
        break missingId;
      }

      id = R.id.item_all_project_number;
      TextView itemAllProjectNumber = rootView.findViewById(id);
      if (itemAllProjectNumber == null) {
        break missingId;
      }

      id = R.id.item_all_project_number_layout;
      LinearLayout itemAllProjectNumberLayout = rootView.findViewById(id);
      if (itemAllProjectNumberLayout == null) {
        break missingId;
      }

      id = R.id.item_all_project_task_btn;
      TextView itemAllProjectTaskBtn = rootView.findViewById(id);
      if (itemAllProjectTaskBtn == null) {
        break missingId;
      }

      id = R.id.item_all_project_title;
      TextView itemAllProjectTitle = rootView.findViewById(id);
      if (itemAllProjectTitle == null) {
        break missingId;
      }

      // All five children were found above, so the constructor gets no nulls; the casts succeed
      // only when rootView is a RelativeLayout.
      return new ItemAllProjectBinding((RelativeLayout) rootView, itemAllProjectDate,
          itemAllProjectNumber, itemAllProjectNumberLayout, itemAllProjectTaskBtn,
          itemAllProjectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
