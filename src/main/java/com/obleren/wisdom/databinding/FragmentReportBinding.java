/*
 * Builds typed access to the fragment_report layout: a NestedScrollView root holding an
 * ivNoContent image and a recyclerView. inflate creates the view tree and passes it to bind, which
 * checks for each required child in turn. bind calls the private constructor only when both
 * children exist, so no instance has a null field. Callers reach the root through getRoot, typed
 * as NestedScrollView.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivNoContent;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentReportBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivNoContent,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivNoContent = ivNoContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivNoContent;
      // findViewById searches rootView and its descendants, and its generic result is cast to
      // ImageView here, so a view with this id but of another type throws ClassCastException.
      ImageView ivNoContent = rootView.findViewById(id);
      if (ivNoContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentReportBinding((NestedScrollView) rootView, ivNoContent, recyclerView);
    }
    // getResourceName gives the full name, for example "com.obleren.wisdom:id/ivNoContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
