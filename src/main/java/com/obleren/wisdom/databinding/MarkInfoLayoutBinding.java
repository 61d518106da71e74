/*
 * Binds mark_info_layout, a RelativeLayout holding two TextViews. bind looks up both views once
 * and fails fast if either ID is absent, and the inflate overloads feed their freshly inflated
 * root into it.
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

/** ViewBinding for layout/mark_info_layout.xml. */
public final class MarkInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView markInfoDistance1;

  @NonNull
  public final TextView markInfoDistance2;

  private MarkInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView markInfoDistance1, @NonNull TextView markInfoDistance2) {
    this.rootView = rootView;
    this.markInfoDistance1 = markInfoDistance1;
    this.markInfoDistance2 = markInfoDistance2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it.
    // Inflating with false keeps the returned view equal to the layout root for bind.
    View root = inflater.inflate(R.layout.mark_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // markInfoDistance1 is checked before markInfoDistance2, so when both are missing the
    // exception names mark_info_distance1.
    missingId: {
      id = R.id.mark_info_distance1;
      TextView markInfoDistance1 = rootView.findViewById(id);
      if (markInfoDistance1 == null) {
        break missingId;
      }

      id = R.id.mark_info_distance2;
      TextView markInfoDistance2 = rootView.findViewById(id);
      if (markInfoDistance2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new MarkInfoLayoutBinding((RelativeLayout) rootView, markInfoDistance1,
          markInfoDistance2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
