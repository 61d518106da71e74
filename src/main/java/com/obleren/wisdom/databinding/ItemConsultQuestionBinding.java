package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Use the {@link #inflate} and {@link #bind} static methods to create a new instance.
 */
public final class ItemConsultQuestionBinding implements ViewBinding {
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
   * The view for the {@code recyclerView} child of {@link #rootView}.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemConsultQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.recyclerView = recyclerView;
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
  public static ItemConsultQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this binding.
   */
  @NonNull
  public static ItemConsultQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewBindingParent, boolean attachToParent) {
    // The parent only supplies layout params. The returned root is always the inflated item.
    View rootView = inflater.inflate(R.layout.item_consult_question, viewBindingParent, false);
    if (attachToParent) {
      // Fails with NullPointerException when the parent is null and attach is requested.
      viewBindingParent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Bind static method to create a new instance.
   */
  public static ItemConsultQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the exception below names the first missing view.
    missingId: {
      id = R.id.ivHead;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only looked up here. No adapter or layout manager is set by this binding.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // ClassCastException if the root element is not a LinearLayout.
      return new ItemConsultQuestionBinding((LinearLayout) rootView, ivHead, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
