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

/**
 * Use the {@link #inflate} and {@link #bind} static methods to create a new instance.
 */
public final class ItemExploreListBinding implements ViewBinding {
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
   * The view for the {@code tvNumber} child of {@link #rootView}.
   */
  @NonNull
  public final TextView tvNumber;

  /**
   * The view for the {@code tvTopic} child of {@link #rootView}.
   */
  @NonNull
  public final TextView tvTopic;

  private ItemExploreListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvNumber, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
    this.tvTopic = tvTopic;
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
  public static ItemExploreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this binding.
   */
  @NonNull
  public static ItemExploreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewBindingParent, boolean attachToParent) {
    // Attach false keeps the returned view as the item root. The parent still provides layout
    // params for sizing.
    View rootView = inflater.inflate(R.layout.item_explore_list, viewBindingParent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      viewBindingParent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Bind static method to create a new instance.
   */
  public static ItemExploreListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. Breaking out therefore reports the first view, in the
    // order tvContent, tvNumber, tvTopic, that was not found.
    missingId: {
      id = R.id.tvContent;
      // findViewById also matches the root and nested descendants. A non-TextView with this ID
      // throws ClassCastException.
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ItemExploreListBinding((LinearLayout) rootView, tvContent, tvNumber, tvTopic);
    }
    // An ID unknown to the resources would make getResourceName throw instead of reaching this
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
