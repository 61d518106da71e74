/*
 * Gives typed access to eight child views of the fragment_project_list layout under a LinearLayout
 * root. inflate builds the tree from that layout and passes its root to bind. bind finds each
 * child by ID in a fixed order, casts it, and calls the private constructor only once all eight
 * are non-null. Date and price each come as a LinearLayout, a CheckBox and a TextView, all held as
 * public final fields.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class FragmentProjectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDate;

  @NonNull
  public final LinearLayout btnPrice;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * ivDate and ivPrice are declared as CheckBox. bind casts them to CheckBox, so they carry a
   * checked state readable with isChecked.
   */
  @NonNull
  public final CheckBox ivDate;

  @NonNull
  public final CheckBox ivPrice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrice;

  private FragmentProjectListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDate, @NonNull LinearLayout btnPrice,
      @NonNull LinearLayout emptyLayout, @NonNull CheckBox ivDate, @NonNull CheckBox ivPrice,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDate, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.btnPrice = btnPrice;
    this.emptyLayout = emptyLayout;
    this.ivDate = ivDate;
    this.ivPrice = ivPrice;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams match its type. attachToRoot stays false so the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_project_list, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnDate;
      LinearLayout btnDate = (LinearLayout) rootView.findViewById(id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btnPrice;
      LinearLayout btnPrice = (LinearLayout) rootView.findViewById(id);
      if (btnPrice == null) {
        break missingId;
      }

      // The resource empty_layout backs the field emptyLayout, and a missing one is reported as
      // id/empty_layout. The lookup is scoped to this rootView, so other layouts using the same ID
      // do not clash.
      id = R.id.empty_layout;
      LinearLayout emptyLayout = (LinearLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ivDate;
      CheckBox ivDate = (CheckBox) rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ivPrice;
      CheckBox ivPrice = (CheckBox) rootView.findViewById(id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight children were found. A root of
      // another type throws ClassCastException here.
      return new FragmentProjectListBinding((LinearLayout) rootView, btnDate, btnPrice,
          emptyLayout, ivDate, ivPrice, recyclerView, tvDate, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
