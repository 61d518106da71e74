/*
 * Wraps an inflated filter_dialog_layout tree and holds direct references to its reset image, its
 * saturation row, its filter list and its saturation seek bar. A caller either inflates the layout
 * through one of the inflate overloads or passes an existing tree to bind. Both paths end in bind,
 * which looks up each child once, so later code reads fields instead of searching the tree again.
 * A missing child stops construction with an exception that names its resource id.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class FilterDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final LinearLayout llySaturability;

  @NonNull
  public final RecyclerView rcvFilter;

  @NonNull
  public final SeekBar sbSaturability;

  private FilterDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReset,
      @NonNull LinearLayout llySaturability, @NonNull RecyclerView rcvFilter,
      @NonNull SeekBar sbSaturability) {
    this.rootView = rootView;
    this.ivReset = ivReset;
    this.llySaturability = llySaturability;
    this.rcvFilter = rcvFilter;
    this.sbSaturability = sbSaturability;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is returned unattached.
   */
  @NonNull
  public static FilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the parent here only supplies
    // layout params and the view is added by hand below. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.filter_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_reset;
      ImageView ivReset = (ImageView) rootView.findViewById(id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.lly_saturability;
      LinearLayout llySaturability = (LinearLayout) rootView.findViewById(id);
      if (llySaturability == null) {
        break missingId;
      }

      id = R.id.rcv_filter;
      RecyclerView rcvFilter = (RecyclerView) rootView.findViewById(id);
      if (rcvFilter == null) {
        break missingId;
      }

      id = R.id.sb_saturability;
      SeekBar sbSaturability = (SeekBar) rootView.findViewById(id);
      if (sbSaturability == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast throws ClassCastException if
      // the given tree does not start with a LinearLayout.
      return new FilterDialogLayoutBinding((LinearLayout) rootView, ivReset, llySaturability,
          rcvFilter, sbSaturability);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
