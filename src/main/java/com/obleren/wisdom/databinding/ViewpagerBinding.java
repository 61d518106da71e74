/*
 * Binds the viewpager layout: a ConstraintLayout root with one ViewPager child at R.id.vp_layout.
 * inflate builds the tree and attaches it only when asked. bind then resolves the ViewPager and
 * fails with its resource name if it is absent.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obleren.wisdom.R;

public final class ViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager vpLayout;

  private ViewpagerBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager vpLayout) {
    this.rootView = rootView;
    this.vpLayout = vpLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so that bind receives the ConstraintLayout root, not the parent.
    View root = inflater.inflate(R.layout.viewpager, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.vp_layout;
      ViewPager vpLayout = rootView.findViewById(id);
      if (vpLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound view is a ConstraintLayout.
      return new ViewpagerBinding((ConstraintLayout) rootView, vpLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
