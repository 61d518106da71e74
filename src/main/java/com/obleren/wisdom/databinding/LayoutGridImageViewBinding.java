/*
 * Binds layout_grid_image_view, a LinearLayout root with nine SquareImageView fields and three
 * LinearLayout fields. inflate builds the tree and calls bind, which looks each view up by ID in
 * field order. Any single missing ID aborts the whole binding with a NullPointerException naming
 * it, so a fully built binding always has all twelve references set.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.SquareImageView;

public final class LayoutGridImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * iv1 to iv9 are each found by their own ID anywhere under the root, so bind does not depend on
   * which row a given image sits in.
   */
  @NonNull
  public final SquareImageView iv1;

  @NonNull
  public final SquareImageView iv2;

  @NonNull
  public final SquareImageView iv3;

  @NonNull
  public final SquareImageView iv4;

  @NonNull
  public final SquareImageView iv5;

  @NonNull
  public final SquareImageView iv6;

  @NonNull
  public final SquareImageView iv7;

  @NonNull
  public final SquareImageView iv8;

  @NonNull
  public final SquareImageView iv9;

  /**
   * row1 to row3 are looked up after all nine images, so a layout missing both an image and a row
   * reports the image.
   */
  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  private LayoutGridImageViewBinding(@NonNull LinearLayout rootView, @NonNull SquareImageView iv1,
      @NonNull SquareImageView iv2, @NonNull SquareImageView iv3, @NonNull SquareImageView iv4,
      @NonNull SquareImageView iv5, @NonNull SquareImageView iv6, @NonNull SquareImageView iv7,
      @NonNull SquareImageView iv8, @NonNull SquareImageView iv9, @NonNull LinearLayout row1,
      @NonNull LinearLayout row2, @NonNull LinearLayout row3) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.iv9 = iv9;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGridImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the view handed to bind is the layout's own
    // LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.layout_grid_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridImageViewBinding bind(@NonNull View rootView) {
    // id is overwritten before each of the twelve lookups; whichever lookup returns null breaks
    // out while id still holds that view's ID.
    int id;
    missingId: {
      id = R.id.iv1;
      SquareImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      SquareImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      SquareImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      SquareImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      SquareImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      SquareImageView iv6 = rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv7;
      SquareImageView iv7 = rootView.findViewById(id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv8;
      SquareImageView iv8 = rootView.findViewById(id);
      if (iv8 == null) {
        break missingId;
      }

      id = R.id.iv9;
      SquareImageView iv9 = rootView.findViewById(id);
      if (iv9 == null) {
        break missingId;
      }

      id = R.id.row1;
      LinearLayout row1 = rootView.findViewById(id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      LinearLayout row2 = rootView.findViewById(id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row3;
      LinearLayout row3 = rootView.findViewById(id);
      if (row3 == null) {
        break missingId;
      }

      // Reaching this line means all twelve lookups returned non-null views; only the root cast
      // can still fail.
      return new LayoutGridImageViewBinding((LinearLayout) rootView, iv1, iv2, iv3, iv4, iv5, iv6,
          iv7, iv8, iv9, row1, row2, row3);
    }
    // getResourceName turns the failing integer ID into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
