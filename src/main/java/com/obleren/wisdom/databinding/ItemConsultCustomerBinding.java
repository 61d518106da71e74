package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Use the {@link #inflate} and {@link #bind} static methods to create a new instance.
 */
public final class ItemConsultCustomerBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view for the {@code tvContent} child of {@link #rootView}.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * The view for the {@code ivHead} child of {@link #rootView}.
   */
  @NonNull
  public final CircleImageView ivHead;

  /**
   * The constructor takes ivHead before tvContent, in lookup order, while the fields are declared
   * the other way round. Fields are assigned by name, so the two orders need not match.
   */
  private ItemConsultCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.ivHead = ivHead;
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
  public static ItemConsultCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this binding.
   */
  @NonNull
  public static ItemConsultCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewBindingParent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params. With attach true,
    // inflate would return the parent, not the item root that bind expects.
    View rootView = inflater.inflate(R.layout.item_consult_customer, viewBindingParent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      viewBindingParent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Bind static method to create a new instance.
   */
  public static ItemConsultCustomerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so breaking out reports the first absent view.
    missingId: {
      id = R.id.ivHead;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemConsultCustomerBinding((LinearLayout) rootView, ivHead, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
