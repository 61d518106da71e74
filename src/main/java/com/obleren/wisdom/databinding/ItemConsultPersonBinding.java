package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
public final class ItemConsultPersonBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view for the {@code btnService} child of {@link #rootView}.
   */
  @NonNull
  public final Button btnService;

  /**
   * The view for the {@code ivHead} child of {@link #rootView}.
   */
  @NonNull
  public final CircleImageView ivHead;

  /**
   * The view for the {@code tvContent} child of {@link #rootView}.
   */
  @NonNull
  public final TextView tvContent;

  private ItemConsultPersonBinding(@NonNull LinearLayout rootView, @NonNull Button btnService,
      @NonNull CircleImageView ivHead, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnService = btnService;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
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
  public static ItemConsultPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this binding.
   */
  @NonNull
  public static ItemConsultPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewBindingParent, boolean attachToParent) {
    // Attach stays false so the returned view is the item root, never the parent. The parent still
    // supplies layout params.
    View rootView = inflater.inflate(R.layout.item_consult_person, viewBindingParent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      viewBindingParent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Bind static method to create a new instance.
   */
  public static ItemConsultPersonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnService, ivHead, tvContent. If several are absent, only the first one in that
    // order is named in the error.
    missingId: {
      id = R.id.btnService;
      // findViewById searches the root and its descendants. A match of the wrong type throws
      // ClassCastException here instead of taking the missing-view path.
      Button btnService = rootView.findViewById(id);
      if (btnService == null) {
        break missingId;
      }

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

      // The layout root must be a LinearLayout, or this cast throws.
      return new ItemConsultPersonBinding((LinearLayout) rootView, btnService, ivHead, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
