/*
 * Binds item_project_step_up, a ConstraintLayout root with two plain Views (line and step_up_dot)
 * and four TextViews: tvDate, tvDetail, tvName and tvTime. Both inflate overloads feed bind. bind
 * runs six lookups in order and stops at the first miss, so the resulting binding either has every
 * field set or is never created. The constructor is private, which leaves bind as the only way to
 * get an instance.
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

public final class ItemProjectStepUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View with no widget type, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View stepUpDot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemProjectStepUpBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull View stepUpDot, @NonNull TextView tvDate, @NonNull TextView tvDetail,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.line = line;
    this.stepUpDot = stepUpDot;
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
  public static ItemProjectStepUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectStepUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives parent-appropriate layout params while still returning
    // the item root.
    View root = inflater.inflate(R.layout.item_project_step_up, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectStepUpBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // line is checked first, so if both line and step_up_dot are missing, the message names
      // line.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.step_up_dot;
      View stepUpDot = rootView.findViewById(id);
      if (stepUpDot == null) {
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

      // The root is cast to ConstraintLayout, and any other root type throws ClassCastException.
      return new ItemProjectStepUpBinding((ConstraintLayout) rootView, line, stepUpDot, tvDate,
          tvDetail, tvName, tvTime);
    }
    // Example: if line and step_up_dot resolve but tvDate does not, id is R.id.tvDate and the
    // remaining three lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
