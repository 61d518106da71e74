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
public final class ItemGuideImg3Binding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private ItemGuideImg3Binding(@NonNull ConstraintLayout rootView) {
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
  public static ItemGuideImg3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this binding.
   */
  @NonNull
  public static ItemGuideImg3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewBindingParent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is done separately so the item root is
    // returned.
    View rootView = inflater.inflate(R.layout.item_guide_img3, viewBindingParent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      viewBindingParent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Bind static method to create a new instance.
   */
  public static ItemGuideImg3Binding bind(@NonNull View rootView) {
    // No children are looked up, so without this check a null root would cast silently into a
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is anything but a ConstraintLayout.
    return new ItemGuideImg3Binding((ConstraintLayout) rootView);
  }
}
