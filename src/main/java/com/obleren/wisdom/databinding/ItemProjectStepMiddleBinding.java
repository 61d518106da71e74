/*
 * Binds item_project_step_middle, whose ConstraintLayout root holds a plain View, step_middle_dot,
 * and the TextViews tvDate, tvDetail, tvName and tvTime. Inflation always goes through bind. bind
 * fills every field once, so holders read views without further searches. If any ID is absent,
 * bind throws an exception that names it, and no binding is returned.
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

public final class ItemProjectStepMiddleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View stepMiddleDot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemProjectStepMiddleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View stepMiddleDot, @NonNull TextView tvDate, @NonNull TextView tvDetail,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.stepMiddleDot = stepMiddleDot;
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
  public static ItemProjectStepMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectStepMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root, and the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_project_step_middle, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectStepMiddleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The dot is looked up as a plain View, so only its presence is checked and not its class.
      id = R.id.step_middle_dot;
      View stepMiddleDot = rootView.findViewById(id);
      if (stepMiddleDot == null) {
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

      // The cast assumes a ConstraintLayout root, and a different root element throws
      // ClassCastException.
      return new ItemProjectStepMiddleBinding((ConstraintLayout) rootView, stepMiddleDot, tvDate,
          tvDetail, tvName, tvTime);
    }
    // id is the last value assigned before the break. For instance, if tvDate, tvDetail and tvName
    // are all found and only tvTime is missing, the message names tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
