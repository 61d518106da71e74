/*
 * Holds typed references to the ten views of the activity_policy_list layout under its
 * RelativeLayout root, among them two CheckBoxes, two TextViews, a RecyclerView and a MyToolBar.
 * Either inflate overload inflates the layout and hands the root to bind. bind is the only path to
 * the private constructor and builds an instance only when every lookup succeeded. Callers attach
 * getRoot() and drive the screen through the public fields, none of which can be null.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityPolicyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnDate;

  @NonNull
  public final LinearLayout btnFile;

  /**
   * Bound from R.id.empty_layout, the one id in this layout whose name differs from its field's
   * name.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final CheckBox ivDate;

  @NonNull
  public final CheckBox ivPrice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrice;

  private ActivityPolicyListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnDate, @NonNull LinearLayout btnFile,
      @NonNull LinearLayout emptyLayout, @NonNull CheckBox ivDate, @NonNull CheckBox ivPrice,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout sortLayout,
      @NonNull MyToolBar toolbar, @NonNull TextView tvDate, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.btnFile = btnFile;
    this.emptyLayout = emptyLayout;
    this.ivDate = ivDate;
    this.ivPrice = ivPrice;
    this.recyclerView = recyclerView;
    this.sortLayout = sortLayout;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. With true it would return
    // the parent, which is not the root bind expects.
    View root = inflater.inflate(R.layout.activity_policy_list, parent, false);
    // A null parent together with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      // Lookups run in the order btnDate, btnFile, empty_layout, ivDate and on to tvPrice. When
      // several views are missing, the earliest in that order is reported: with ivPrice and tvDate
      // both absent, the exception names ivPrice.
      id = R.id.btnDate;
      LinearLayout btnDate = rootView.findViewById(id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btnFile;
      LinearLayout btnFile = rootView.findViewById(id);
      if (btnFile == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ivDate;
      CheckBox ivDate = rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ivPrice;
      CheckBox ivPrice = rootView.findViewById(id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sortLayout;
      LinearLayout sortLayout = rootView.findViewById(id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The root must also be a RelativeLayout
      // for the cast.
      return new ActivityPolicyListBinding((RelativeLayout) rootView, btnDate, btnFile,
          emptyLayout, ivDate, ivPrice, recyclerView, sortLayout, toolbar, tvDate, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
