/*
 * Holds typed references to the views of the activity_person_operation layout: a RelativeLayout
 * root, plus a TextView, two RelativeLayouts and a MyToolBar found beneath it by id. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor, so an instance
 * exists only when all four views were found. Callers show getRoot() and then reach the views
 * through the public fields.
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
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityPersonOperationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final RelativeLayout btnReport;

  @NonNull
  public final RelativeLayout btnSettingRemark;

  @NonNull
  public final MyToolBar toolbar;

  private ActivityPersonOperationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnRemove, @NonNull RelativeLayout btnReport,
      @NonNull RelativeLayout btnSettingRemark, @NonNull MyToolBar toolbar) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.btnReport = btnReport;
    this.btnSettingRemark = btnSettingRemark;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and the attaching
    // is done below so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_person_operation, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonOperationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnRemove;
      TextView btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btnReport;
      RelativeLayout btnReport = rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnSettingRemark;
      RelativeLayout btnSettingRemark = rootView.findViewById(id);
      if (btnSettingRemark == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPersonOperationBinding((RelativeLayout) rootView, btnRemove, btnReport,
          btnSettingRemark, toolbar);
    }
    // id still holds the id of the failed lookup. For example, if btnRemove is present but
    // btnReport is missing, the message ends in the full resource name of R.id.btnReport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
