/*
 * Wraps an inflated beauty_dialog_layout tree whose root is a LinearLayout and exposes its
 * ImageView, four RelativeLayouts, four SeekBars and eight TextViews as final fields. The inflate
 * overloads inflate the layout and pass the root to bind, which finds each child by ID in a fixed
 * order and builds the binding only when every one is present. The class only holds references: it
 * sets no listener, text or progress on any view.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class BeautyDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final RelativeLayout llyBeautySkin;

  @NonNull
  public final RelativeLayout llyBeautyWhite;

  @NonNull
  public final RelativeLayout llyBigEye;

  @NonNull
  public final RelativeLayout llyThinFace;

  /**
   * The four SeekBar fields hold the same objects that findViewById returned, so reading or
   * changing their progress acts directly on the inflated views.
   */
  @NonNull
  public final SeekBar sbBeautySkin;

  @NonNull
  public final SeekBar sbBeautyWhite;

  @NonNull
  public final SeekBar sbBigEye;

  @NonNull
  public final SeekBar sbThinFace;

  @NonNull
  public final TextView tvBeautySkin;

  @NonNull
  public final TextView tvBeautySkinValue;

  @NonNull
  public final TextView tvBeautyWhite;

  @NonNull
  public final TextView tvBeautyWhiteValue;

  @NonNull
  public final TextView tvBigEye;

  @NonNull
  public final TextView tvBigEyeValue;

  @NonNull
  public final TextView tvThinFace;

  @NonNull
  public final TextView tvThinFaceValue;

  /**
   * Private so that an instance can only come from bind, which passes it only non-null views.
   */
  private BeautyDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReset,
      @NonNull RelativeLayout llyBeautySkin, @NonNull RelativeLayout llyBeautyWhite,
      @NonNull RelativeLayout llyBigEye, @NonNull RelativeLayout llyThinFace,
      @NonNull SeekBar sbBeautySkin, @NonNull SeekBar sbBeautyWhite, @NonNull SeekBar sbBigEye,
      @NonNull SeekBar sbThinFace, @NonNull TextView tvBeautySkin,
      @NonNull TextView tvBeautySkinValue, @NonNull TextView tvBeautyWhite,
      @NonNull TextView tvBeautyWhiteValue, @NonNull TextView tvBigEye,
      @NonNull TextView tvBigEyeValue, @NonNull TextView tvThinFace,
      @NonNull TextView tvThinFaceValue) {
    this.rootView = rootView;
    this.ivReset = ivReset;
    this.llyBeautySkin = llyBeautySkin;
    this.llyBeautyWhite = llyBeautyWhite;
    this.llyBigEye = llyBigEye;
    this.llyThinFace = llyThinFace;
    this.sbBeautySkin = sbBeautySkin;
    this.sbBeautyWhite = sbBeautyWhite;
    this.sbBigEye = sbBigEye;
    this.sbThinFace = sbThinFace;
    this.tvBeautySkin = tvBeautySkin;
    this.tvBeautySkinValue = tvBeautySkinValue;
    this.tvBeautyWhite = tvBeautyWhite;
    this.tvBeautyWhiteValue = tvBeautyWhiteValue;
    this.tvBigEye = tvBigEye;
    this.tvBigEyeValue = tvBigEyeValue;
    this.tvThinFace = tvThinFace;
    this.tvThinFaceValue = tvThinFaceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and a false attachToParent, so the caller gets a detached root without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here: the inflater only reads layout params from parent, and
    // the root is added afterwards, so a true flag with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.beauty_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautyDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById, so when a check breaks out of this block it still
    // holds the ID that came back null; because iv_reset is checked first, a tree lacking both
    // iv_reset and tv_thin_face_value reports iv_reset.
    missingId: {
      id = R.id.iv_reset;
      ImageView ivReset = rootView.findViewById(id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.lly_beauty_skin;
      RelativeLayout llyBeautySkin = rootView.findViewById(id);
      if (llyBeautySkin == null) {
        break missingId;
      }

      id = R.id.lly_beauty_white;
      RelativeLayout llyBeautyWhite = rootView.findViewById(id);
      if (llyBeautyWhite == null) {
        break missingId;
      }

      id = R.id.lly_big_eye;
      RelativeLayout llyBigEye = rootView.findViewById(id);
      if (llyBigEye == null) {
        break missingId;
      }

      id = R.id.lly_thin_face;
      RelativeLayout llyThinFace = rootView.findViewById(id);
      if (llyThinFace == null) {
        break missingId;
      }

      id = R.id.sb_beauty_skin;
      // A view with this ID that is not a SeekBar throws ClassCastException on assignment, which
      // the null check below does not catch.
      SeekBar sbBeautySkin = rootView.findViewById(id);
      if (sbBeautySkin == null) {
        break missingId;
      }

      id = R.id.sb_beauty_white;
      SeekBar sbBeautyWhite = rootView.findViewById(id);
      if (sbBeautyWhite == null) {
        break missingId;
      }

      id = R.id.sb_big_eye;
      SeekBar sbBigEye = rootView.findViewById(id);
      if (sbBigEye == null) {
        break missingId;
      }

      id = R.id.sb_thin_face;
      SeekBar sbThinFace = rootView.findViewById(id);
      if (sbThinFace == null) {
        break missingId;
      }

      id = R.id.tv_beauty_skin;
      TextView tvBeautySkin = rootView.findViewById(id);
      if (tvBeautySkin == null) {
        break missingId;
      }

      id = R.id.tv_beauty_skin_value;
      TextView tvBeautySkinValue = rootView.findViewById(id);
      if (tvBeautySkinValue == null) {
        break missingId;
      }

      id = R.id.tv_beauty_white;
      TextView tvBeautyWhite = rootView.findViewById(id);
      if (tvBeautyWhite == null) {
        break missingId;
      }

      id = R.id.tv_beauty_white_value;
      TextView tvBeautyWhiteValue = rootView.findViewById(id);
      if (tvBeautyWhiteValue == null) {
        break missingId;
      }

      id = R.id.tv_big_eye;
      TextView tvBigEye = rootView.findViewById(id);
      if (tvBigEye == null) {
        break missingId;
      }

      id = R.id.tv_big_eye_value;
      TextView tvBigEyeValue = rootView.findViewById(id);
      if (tvBigEyeValue == null) {
        break missingId;
      }

      id = R.id.tv_thin_face;
      TextView tvThinFace = rootView.findViewById(id);
      if (tvThinFace == null) {
        break missingId;
      }

      id = R.id.tv_thin_face_value;
      TextView tvThinFaceValue = rootView.findViewById(id);
      if (tvThinFaceValue == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have returned a view.
      return new BeautyDialogLayoutBinding((LinearLayout) rootView, ivReset, llyBeautySkin,
          llyBeautyWhite, llyBigEye, llyThinFace, sbBeautySkin, sbBeautyWhite, sbBigEye, sbThinFace,
          tvBeautySkin, tvBeautySkinValue, tvBeautyWhite, tvBeautyWhiteValue, tvBigEye,
          tvBigEyeValue, tvThinFace, tvThinFaceValue);
    }
    // The error names the first missing view by resource name, built from the numeric id left by
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
