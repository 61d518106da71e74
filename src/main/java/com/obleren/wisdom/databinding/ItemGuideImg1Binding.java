package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

/**
 * Use the {@link #inflate} and {@link #bind} static methods to create a new instance.
 */
public final class ItemGuideImg1Binding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private ItemGuideImg1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this binding.
   */
  @NonNull
  public static ItemGuideImg1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this binding.
   */
  @NonNull
  public static ItemGuideImg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewBindingParent, boolean attachToParent) {
    // Attach false keeps the returned view as the inflated root. The parent only lends layout
    // params.
    View rootView = inflater.inflate(R.layout.item_guide_img1, viewBindingParent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      viewBindingParent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Bind static method to create a new instance.
   */
  public static ItemGuideImg1Binding bind(@NonNull View rootView) {
    // Nothing else here dereferences rootView. Without this check, casting null would succeed and
    // return a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a ConstraintLayout.
    return new ItemGuideImg1Binding((ConstraintLayout) rootView);
  }
}
