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
public final class ItemGoodBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view for the {@code ivHead} child of {@link #rootView}.
   */
  @NonNull
  public final CircleImageView ivHead;

  /**
   * The view for the {@code tvName} child of {@link #rootView}.
   */
  @NonNull
  public final TextView tvName;

  private ItemGoodBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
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
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this binding.
   */
  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewBindingParent, boolean attachToParent) {
    // Inflates detached so the returned view is the item root. The parent only lends layout
    // params.
    View rootView = inflater.inflate(R.layout.item_good, viewBindingParent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      viewBindingParent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Bind static method to create a new instance.
   */
  public static ItemGoodBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivHead then tvName. Breaking out leaves id set to the one that was not found.
    missingId: {
      id = R.id.ivHead;
      // A view with this ID that is not a CircleImageView throws ClassCastException at assignment.
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException.
      return new ItemGoodBinding((LinearLayout) rootView, ivHead, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
