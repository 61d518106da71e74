/*
 * Wraps one inflated camera-screen layout in an object that exposes its RelativeLayout root and
 * twelve child views as final fields, so callers can reach them without repeated lookups. Both
 * inflate overloads inflate R.layout.nim_activity_camera and pass the result to bind. bind looks
 * up every child by id in a fixed order and only then calls the private constructor. If the layout
 * lacks any id, bind throws a NullPointerException naming the first missing resource instead of
 * returning a partly filled object. Instances hold no other state and never change after
 * construction.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.common.media.imagepicker.camera.CircleProgressView;

public final class NimActivityCameraBinding implements ViewBinding {
  /**
   * The root of the inflated layout is kept private and reached only through getRoot, which
   * narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonCapture;

  @NonNull
  public final ImageView buttonCaptureBg;

  @NonNull
  public final RelativeLayout buttonCaptureWrapper;

  @NonNull
  public final FrameLayout cameraPreview;

  @NonNull
  public final TextView cameraTip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLightOn;

  @NonNull
  public final ImageView ivSwitchCamera;

  /**
   * findViewById's generic result is assigned straight to this custom type, so a view at
   * R.id.progressView of any other class fails with ClassCastException inside bind.
   */
  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final RelativeLayout rlTakePhoto;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvBalanceTime;

  private NimActivityCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonCapture, @NonNull ImageView buttonCaptureBg,
      @NonNull RelativeLayout buttonCaptureWrapper, @NonNull FrameLayout cameraPreview,
      @NonNull TextView cameraTip, @NonNull ImageView ivClose, @NonNull ImageView ivLightOn,
      @NonNull ImageView ivSwitchCamera, @NonNull CircleProgressView progressView,
      @NonNull RelativeLayout rlTakePhoto, @NonNull RelativeLayout rlTime,
      @NonNull TextView tvBalanceTime) {
    this.rootView = rootView;
    this.buttonCapture = buttonCapture;
    this.buttonCaptureBg = buttonCaptureBg;
    this.buttonCaptureWrapper = buttonCaptureWrapper;
    this.cameraPreview = cameraPreview;
    this.cameraTip = cameraTip;
    this.ivClose = ivClose;
    this.ivLightOn = ivLightOn;
    this.ivSwitchCamera = ivSwitchCamera;
    this.progressView = progressView;
    this.rlTakePhoto = rlTakePhoto;
    this.rlTime = rlTime;
    this.tvBalanceTime = tvBalanceTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_* attributes have no container
   * to produce LayoutParams from.
   */
  @NonNull
  public static NimActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets LayoutParams suited to it, then adds it by hand when
   * attachToParent is true. bind runs after that add, so a missing child still throws after the
   * root is already inside parent.
   */
  @NonNull
  public static NimActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent, which is the view
    // bind must cast and search.
    View root = inflater.inflate(R.layout.nim_activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches the whole subtree under rootView, including rootView itself. The
   * final cast throws ClassCastException if rootView is not a RelativeLayout.
   */
  @NonNull
  public static NimActivityCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.button_capture;
      ImageView buttonCapture = rootView.findViewById(id);
      if (buttonCapture == null) {
        break missingId;
      }

      id = R.id.button_capture_bg;
      ImageView buttonCaptureBg = rootView.findViewById(id);
      if (buttonCaptureBg == null) {
        break missingId;
      }

      id = R.id.button_capture_wrapper;
      RelativeLayout buttonCaptureWrapper = rootView.findViewById(id);
      if (buttonCaptureWrapper == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      FrameLayout cameraPreview = rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.camera_tip;
      TextView cameraTip = rootView.findViewById(id);
      if (cameraTip == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_lightOn;
      ImageView ivLightOn = rootView.findViewById(id);
      if (ivLightOn == null) {
        break missingId;
      }

      id = R.id.iv_switchCamera;
      ImageView ivSwitchCamera = rootView.findViewById(id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.progressView;
      CircleProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rl_takePhoto;
      RelativeLayout rlTakePhoto = rootView.findViewById(id);
      if (rlTakePhoto == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_balanceTime;
      TextView tvBalanceTime = rootView.findViewById(id);
      if (tvBalanceTime == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups succeeded, so every field of the new
      // binding is non-null.
      return new NimActivityCameraBinding((RelativeLayout) rootView, buttonCapture, buttonCaptureBg,
          buttonCaptureWrapper, cameraPreview, cameraTip, ivClose, ivLightOn, ivSwitchCamera,
          progressView, rlTakePhoto, rlTime, tvBalanceTime);
    }
    // Turns the integer id left by the failed step into its full package:type/entry name, so a
    // failure at the camera_preview step reports that name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
