/*
 * Binds item_project_step_down, a ConstraintLayout root with one plain View (step_down_dot) and
 * four TextViews: tvDate, tvDetail, tvName and tvTime. The inflate overloads create the tree and
 * pass it to bind. bind resolves the five children in a fixed order and either returns a binding
 * holding all of them or throws on the first missing one. findViewById searches only this root's
 * subtree, so IDs that also appear in other item layouts, such as tvName, resolve within this
 * item.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ItemProjectStepDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View stepDownDot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemProjectStepDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull View stepDownDot, @NonNull TextView tvDate, @NonNull TextView tvDetail,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.stepDownDot = stepDownDot;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectStepDownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectStepDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot must stay false for inflate to return the item root instead of parent.
    View root = inflater.inflate(R.layout.item_project_step_down, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectStepDownBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // step_down_dot is typed as a plain View, so a view of any class under this ID is accepted.
      id = R.id.step_down_dot;
      View stepDownDot = rootView.findViewById(id);
      if (stepDownDot == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and another root type throws ClassCastException.
      return new ItemProjectStepDownBinding((ConstraintLayout) rootView, stepDownDot, tvDate,
          tvDetail, tvName, tvTime);
    }
    // Example: if step_down_dot and tvDate are found but tvDetail is not, the message names
    // tvDetail, and tvName and tvTime are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
