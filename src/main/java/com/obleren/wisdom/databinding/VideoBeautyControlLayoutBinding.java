/*
 * Wraps the video_beauty_control_layout, whose RelativeLayout root holds layouts, two SeekBar and
 * TextView pairs, two ImageViews, two button TextViews and a plain divider View, all exposed as
 * final fields. Both inflate overloads build the tree and pass its root to bind. bind resolves
 * fifteen children by ID in a fixed order and stops at the first absent one, throwing with its
 * resource name. videoBeautyLayout is not looked up; it is the root itself. When every lookup
 * succeeds, the private constructor stores all sixteen views plus the root in one immutable
 * binding.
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

public final class VideoBeautyControlLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backgroundBeautyContentView;

  @NonNull
  public final TextView beautyContrastStrength;

  @NonNull
  public final SeekBar beautyContrastStrengthControl;

  @NonNull
  public final TextView beautyDipStrength;

  @NonNull
  public final SeekBar beautyDipStrengthControl;

  @NonNull
  public final LinearLayout beautyStrength;

  @NonNull
  public final RelativeLayout flTitle;

  @NonNull
  public final TextView videoBeautyButtonCancel;

  @NonNull
  public final TextView videoBeautyButtonConfirm;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View videoBeautyDividerViewTop;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout videoBeautyLayout;

  @NonNull
  public final LinearLayout videoBeautyNatural;

  @NonNull
  public final ImageView videoBeautyNaturalIv;

  @NonNull
  public final LinearLayout videoBeautyOrigin;

  @NonNull
  public final ImageView videoBeautyOriginIv;

  @NonNull
  public final TextView videoClarityTitleView;

  /**
   * Private, so only bind can create a binding, and only after each looked-up view has passed its
   * null check.
   */
  private VideoBeautyControlLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backgroundBeautyContentView, @NonNull TextView beautyContrastStrength,
      @NonNull SeekBar beautyContrastStrengthControl, @NonNull TextView beautyDipStrength,
      @NonNull SeekBar beautyDipStrengthControl, @NonNull LinearLayout beautyStrength,
      @NonNull RelativeLayout flTitle, @NonNull TextView videoBeautyButtonCancel,
      @NonNull TextView videoBeautyButtonConfirm, @NonNull View videoBeautyDividerViewTop,
      @NonNull RelativeLayout videoBeautyLayout, @NonNull LinearLayout videoBeautyNatural,
      @NonNull ImageView videoBeautyNaturalIv, @NonNull LinearLayout videoBeautyOrigin,
      @NonNull ImageView videoBeautyOriginIv, @NonNull TextView videoClarityTitleView) {
    this.rootView = rootView;
    this.backgroundBeautyContentView = backgroundBeautyContentView;
    this.beautyContrastStrength = beautyContrastStrength;
    this.beautyContrastStrengthControl = beautyContrastStrengthControl;
    this.beautyDipStrength = beautyDipStrength;
    this.beautyDipStrengthControl = beautyDipStrengthControl;
    this.beautyStrength = beautyStrength;
    this.flTitle = flTitle;
    this.videoBeautyButtonCancel = videoBeautyButtonCancel;
    this.videoBeautyButtonConfirm = videoBeautyButtonConfirm;
    this.videoBeautyDividerViewTop = videoBeautyDividerViewTop;
    this.videoBeautyLayout = videoBeautyLayout;
    this.videoBeautyNatural = videoBeautyNatural;
    this.videoBeautyNaturalIv = videoBeautyNaturalIv;
    this.videoBeautyOrigin = videoBeautyOrigin;
    this.videoBeautyOriginIv = videoBeautyOriginIv;
    this.videoClarityTitleView = videoClarityTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoBeautyControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBeautyControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than the parent; bind
    // casts that root to RelativeLayout.
    View root = inflater.inflate(R.layout.video_beauty_control_layout, parent, false);
    // When requested, attaching happens after inflation by adding the root to the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoBeautyControlLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Order decides what gets reported. If video_beauty_natural is the first absent view, the ten
    // lookups before it succeed, id is set to R.id.video_beauty_natural at the break, and the
    // three later lookups never run.
    missingId: {
      id = R.id.background_beauty_content_view;
      LinearLayout backgroundBeautyContentView = rootView.findViewById(id);
      if (backgroundBeautyContentView == null) {
        break missingId;
      }

      id = R.id.beauty_contrast_strength;
      TextView beautyContrastStrength = rootView.findViewById(id);
      if (beautyContrastStrength == null) {
        break missingId;
      }

      id = R.id.beauty_contrast_strength_control;
      // A view with this ID that is not a SeekBar throws ClassCastException on this assignment,
      // not the missing-view exception.
      SeekBar beautyContrastStrengthControl = rootView.findViewById(id);
      if (beautyContrastStrengthControl == null) {
        break missingId;
      }

      id = R.id.beauty_dip_strength;
      TextView beautyDipStrength = rootView.findViewById(id);
      if (beautyDipStrength == null) {
        break missingId;
      }

      id = R.id.beauty_dip_strength_control;
      SeekBar beautyDipStrengthControl = rootView.findViewById(id);
      if (beautyDipStrengthControl == null) {
        break missingId;
      }

      id = R.id.beauty_strength;
      LinearLayout beautyStrength = rootView.findViewById(id);
      if (beautyStrength == null) {
        break missingId;
      }

      id = R.id.fl_title;
      RelativeLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.video_beauty_button_cancel;
      TextView videoBeautyButtonCancel = rootView.findViewById(id);
      if (videoBeautyButtonCancel == null) {
        break missingId;
      }

      id = R.id.video_beauty_button_confirm;
      TextView videoBeautyButtonConfirm = rootView.findViewById(id);
      if (videoBeautyButtonConfirm == null) {
        break missingId;
      }

      id = R.id.video_beauty_divider_view_top;
      // Declared as View, so this lookup fails only when no view has the ID, whatever its class.
      View videoBeautyDividerViewTop = rootView.findViewById(id);
      if (videoBeautyDividerViewTop == null) {
        break missingId;
      }

      // The root is used directly instead of a lookup, so this step has no null check and does not
      // change id. id still holds the divider's ID, which does no harm because the next step sets
      // it again before any break.
      RelativeLayout videoBeautyLayout = (RelativeLayout) rootView;

      id = R.id.video_beauty_natural;
      LinearLayout videoBeautyNatural = rootView.findViewById(id);
      if (videoBeautyNatural == null) {
        break missingId;
      }

      id = R.id.video_beauty_natural_iv;
      ImageView videoBeautyNaturalIv = rootView.findViewById(id);
      if (videoBeautyNaturalIv == null) {
        break missingId;
      }

      id = R.id.video_beauty_origin;
      LinearLayout videoBeautyOrigin = rootView.findViewById(id);
      if (videoBeautyOrigin == null) {
        break missingId;
      }

      id = R.id.video_beauty_origin_iv;
      ImageView videoBeautyOriginIv = rootView.findViewById(id);
      if (videoBeautyOriginIv == null) {
        break missingId;
      }

      id = R.id.video_clarity_title_view;
      TextView videoClarityTitleView = rootView.findViewById(id);
      if (videoClarityTitleView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout for both rootView and videoBeautyLayout; a root of
      // another type throws ClassCastException on the earlier cast, before this line is reached.
      return new VideoBeautyControlLayoutBinding((RelativeLayout) rootView,
          backgroundBeautyContentView, beautyContrastStrength, beautyContrastStrengthControl,
          beautyDipStrength, beautyDipStrengthControl, beautyStrength, flTitle,
          videoBeautyButtonCancel, videoBeautyButtonConfirm, videoBeautyDividerViewTop,
          videoBeautyLayout, videoBeautyNatural, videoBeautyNaturalIv, videoBeautyOrigin,
          videoBeautyOriginIv, videoClarityTitleView);
    }
    // Reached only through a break, so id is the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
