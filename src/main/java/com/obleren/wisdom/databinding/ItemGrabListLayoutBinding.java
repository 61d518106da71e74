package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

/**
 * Use the {@link #inflate} and {@link #bind} static methods to create a new instance.
 */
public final class ItemGrabListLayoutBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The view for the {@code btnGrab} child of {@link #rootView}.
   */
  @NonNull
  public final Button btnGrab;

  /**
   * The view for the {@code ivUserPortrait} child of {@link #rootView}.
   */
  @NonNull
  public final ImageView ivUserPortrait;

  /**
   * The view for the {@code priceLayout} child of {@link #rootView}.
   */
  @NonNull
  public final LinearLayout priceLayout;

  /**
   * The view for the {@code tvCreateDate} child of {@link #rootView}.
   */
  @NonNull
  public final TextView tvCreateDate;

  /**
   * The view for the {@code tvOrderStatus} child of {@link #rootView}.
   */
  @NonNull
  public final TextView tvOrderStatus;

  /**
   * The view for the {@code tvPrice} child of {@link #rootView}.
   */
  @NonNull
  public final TextView tvPrice;

  /**
   * The view for the {@code tvPriceName} child of {@link #rootView}.
   */
  @NonNull
  public final TextView tvPriceName;

  /**
   * The view for the {@code tvProjectName} child of {@link #rootView}.
   */
  @NonNull
  public final TextView tvProjectName;

  /**
   * The view for the {@code tvUserName} child of {@link #rootView}.
   */
  @NonNull
  public final TextView tvUserName;

  /**
   * Nine child parameters in the same alphabetical order as the lookups in bind. Adjacent
   * TextViews share a type, so swapped arguments would still compile.
   */
  private ItemGrabListLayoutBinding(@NonNull CardView rootView, @NonNull Button btnGrab,
      @NonNull ImageView ivUserPortrait, @NonNull LinearLayout priceLayout,
      @NonNull TextView tvCreateDate, @NonNull TextView tvOrderStatus, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceName, @NonNull TextView tvProjectName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnGrab = btnGrab;
    this.ivUserPortrait = ivUserPortrait;
    this.priceLayout = priceLayout;
    this.tvCreateDate = tvCreateDate;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPrice = tvPrice;
    this.tvPriceName = tvPriceName;
    this.tvProjectName = tvProjectName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView type, so callers need no cast.
    return rootView;
  }

  /**
   * Inflate a new instance of this binding.
   */
  @NonNull
  public static ItemGrabListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this binding.
   */
  @NonNull
  public static ItemGrabListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewBindingParent, boolean attachToParent) {
    // The parent supplies layout params while the item stays detached. Otherwise inflate would
    // return the parent.
    View rootView = inflater.inflate(R.layout.item_grab_list_layout, viewBindingParent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      viewBindingParent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Bind static method to create a new instance.
   */
  public static ItemGrabListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups in ID order. id holds the one being tried, so only the first missing view is
    // named even when several are absent.
    missingId: {
      id = R.id.btnGrab;
      Button btnGrab = rootView.findViewById(id);
      if (btnGrab == null) {
        break missingId;
      }

      id = R.id.ivUserPortrait;
      ImageView ivUserPortrait = rootView.findViewById(id);
      if (ivUserPortrait == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      // Must be a LinearLayout in the layout. Any other type throws ClassCastException here, not
      // the missing-view exception.
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.tvCreateDate;
      TextView tvCreateDate = rootView.findViewById(id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceName;
      TextView tvPriceName = rootView.findViewById(id);
      if (tvPriceName == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Unlike the list items above, this root must be a CardView, or the cast throws.
      return new ItemGrabListLayoutBinding((CardView) rootView, btnGrab, ivUserPortrait,
          priceLayout, tvCreateDate, tvOrderStatus, tvPrice, tvPriceName, tvProjectName,
          tvUserName);
    }
    // The resource name in the message, for example tvUserName, identifies which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
