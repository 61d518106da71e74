/*
 * Wraps the item_report_task_file_list_layout, whose ConstraintLayout root holds a RecyclerView, a
 * nested ConstraintLayout, four TextViews and a RelativeLayout, and exposes each as a final field.
 * Both inflate overloads build the tree and pass its root to bind. bind resolves the seven
 * children one after another, stops at the first absent ID and throws with that ID's resource
 * name; otherwise it builds the binding through the private constructor. The binding only holds
 * view references and sets no text, adapter or listener.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ItemReportTaskFileListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView reportList;

  @NonNull
  public final ConstraintLayout reportListHeadLayout;

  @NonNull
  public final TextView reportListName;

  @NonNull
  public final TextView reportListState;

  @NonNull
  public final TextView reportListTime;

  @NonNull
  public final TextView reportListTitle;

  @NonNull
  public final RelativeLayout reportListUpload;

  /**
   * Private, so bind is the only way to get an instance; every argument has already passed its
   * null check there.
   */
  private ItemReportTaskFileListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView reportList, @NonNull ConstraintLayout reportListHeadLayout,
      @NonNull TextView reportListName, @NonNull TextView reportListState,
      @NonNull TextView reportListTime, @NonNull TextView reportListTitle,
      @NonNull RelativeLayout reportListUpload) {
    this.rootView = rootView;
    this.reportList = reportList;
    this.reportListHeadLayout = reportListHeadLayout;
    this.reportListName = reportListName;
    this.reportListState = reportListState;
    this.reportListTime = reportListTime;
    this.reportListTitle = reportListTitle;
    this.reportListUpload = reportListUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportTaskFileListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportTaskFileListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. That way it returns the item root itself, and bind
    // can cast it to ConstraintLayout; with attachToRoot true it would return the parent.
    View root = inflater.inflate(R.layout.item_report_task_file_list_layout, parent, false);
    // The root is added to the parent by hand only after inflation, so a caller passing false can
    // hand the view to a container that adds its children itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportTaskFileListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in declaration order. If report_list_upload is the only absent view, the six
    // earlier lookups succeed but their results are dropped when the break jumps past the return.
    missingId: {
      id = R.id.report_list;
      RecyclerView reportList = rootView.findViewById(id);
      if (reportList == null) {
        break missingId;
      }

      id = R.id.report_list_head_layout;
      ConstraintLayout reportListHeadLayout = rootView.findViewById(id);
      if (reportListHeadLayout == null) {
        break missingId;
      }

      id = R.id.report_list_name;
      TextView reportListName = rootView.findViewById(id);
      if (reportListName == null) {
        break missingId;
      }

      id = R.id.report_list_state;
      TextView reportListState = rootView.findViewById(id);
      if (reportListState == null) {
        break missingId;
      }

      id = R.id.report_list_time;
      TextView reportListTime = rootView.findViewById(id);
      if (reportListTime == null) {
        break missingId;
      }

      id = R.id.report_list_title;
      TextView reportListTitle = rootView.findViewById(id);
      if (reportListTitle == null) {
        break missingId;
      }

      id = R.id.report_list_upload;
      RelativeLayout reportListUpload = rootView.findViewById(id);
      if (reportListUpload == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the inflated or passed view is not a
      // ConstraintLayout.
      return new ItemReportTaskFileListLayoutBinding((ConstraintLayout) rootView, reportList,
          reportListHeadLayout, reportListName, reportListState, reportListTime, reportListTitle,
          reportListUpload);
    }
    // id still holds the value set just before the failing lookup, so the message always names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
