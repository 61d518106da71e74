package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

/**
 * Use the {@link #inflate} and {@link #bind} static methods to create a new instance.
 */
public final class ItemCustomerProjectListBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  private ItemCustomerProjectListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this binding.
   */
  @NonNull
  public static ItemCustomerProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this binding.
   */
  @NonNull
  public static ItemCustomerProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewBindingParent, boolean attachToParent) {
    // The parent only supplies layout params. The returned view is always the inflated root.
    View rootView = inflater.inflate(R.layout.item_customer_project_list, viewBindingParent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      viewBindingParent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Bind static method to create a new instance.
   */
  public static ItemCustomerProjectListBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here. Without this check, casting null would succeed
    // and a binding with a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a LinearLayout.
    return new ItemCustomerProjectListBinding((LinearLayout) rootView);
  }
}
