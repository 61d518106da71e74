/*
 * Binds the eighteen child views of layout activity_video_record_play to typed, final fields under
 * a RelativeLayout root. The children include a texture view, a seek bar, two time labels and
 * several image views. Callers inflate through one of the two inflate overloads, or pass an
 * existing tree to bind. Both paths end in bind, which looks up every id in field order and builds
 * the binding only if all are present. Otherwise it throws, naming the first absent id.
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

import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.obleren.wisdom.R;

/**
 * Holds references only; it adds no listeners, so wiring the seek bar, play control and texture
 * view is left to the code that creates the binding.
 */
public final class ActivityVideoRecordPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audioRemind;

  @NonNull
  public final LinearLayout bufferingPrompt;

  @NonNull
  public final RelativeLayout controlBtnLayout;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as AdvanceTextureView, so the layout must put that class or a subclass under
   * live_texture, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AdvanceTextureView liveTexture;

  @NonNull
  public final ImageView mediaControllerPlayPause;

  /**
   * Must be a SeekBar or subclass; bind reads it through the generic findViewById, which casts to
   * this type.
   */
  @NonNull
  public final SeekBar mediaControllerSeekbar;

  @NonNull
  public final TextView mediaControllerTimeCurrent;

  @NonNull
  public final TextView mediaControllerTimeTotal;

  @NonNull
  public final RelativeLayout playerExit;

  @NonNull
  public final LinearLayout preparedLayout;

  @NonNull
  public final TextView preparedText;

  @NonNull
  public final RelativeLayout progressBarLayout;

  @NonNull
  public final ImageView snapShot;

  /**
   * In this layout R.id.toolbar is a RelativeLayout, while ActivityUserInfoBinding and
   * ActivityWebViewBinding read the same id as MyToolBar; changing this view's class in the layout
   * means changing this field type too.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageView videoPlayerMute;

  @NonNull
  public final ImageView videoPlayerScale;

  private ActivityVideoRecordPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView audioRemind, @NonNull LinearLayout bufferingPrompt,
      @NonNull RelativeLayout controlBtnLayout, @NonNull TextView fileName,
      @NonNull ImageView ivBack, @NonNull AdvanceTextureView liveTexture,
      @NonNull ImageView mediaControllerPlayPause, @NonNull SeekBar mediaControllerSeekbar,
      @NonNull TextView mediaControllerTimeCurrent, @NonNull TextView mediaControllerTimeTotal,
      @NonNull RelativeLayout playerExit, @NonNull LinearLayout preparedLayout,
      @NonNull TextView preparedText, @NonNull RelativeLayout progressBarLayout,
      @NonNull ImageView snapShot, @NonNull RelativeLayout toolbar,
      @NonNull ImageView videoPlayerMute, @NonNull ImageView videoPlayerScale) {
    this.rootView = rootView;
    this.audioRemind = audioRemind;
    this.bufferingPrompt = bufferingPrompt;
    this.controlBtnLayout = controlBtnLayout;
    this.fileName = fileName;
    this.ivBack = ivBack;
    this.liveTexture = liveTexture;
    this.mediaControllerPlayPause = mediaControllerPlayPause;
    this.mediaControllerSeekbar = mediaControllerSeekbar;
    this.mediaControllerTimeCurrent = mediaControllerTimeCurrent;
    this.mediaControllerTimeTotal = mediaControllerTimeTotal;
    this.playerExit = playerExit;
    this.preparedLayout = preparedLayout;
    this.preparedText = preparedText;
    this.progressBarLayout = progressBarLayout;
    this.snapShot = snapShot;
    this.toolbar = toolbar;
    this.videoPlayerMute = videoPlayerMute;
    this.videoPlayerScale = videoPlayerScale;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRecordPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the new root, never the parent.
    View root = inflater.inflate(R.layout.activity_video_record_play, parent, false);
    // Attaching with a null parent throws NullPointerException from addView, so a true flag needs
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRecordPlayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The eighteen lookups run in field order; the first null jumps past the return with id still
    // set to the id that failed.
    missingId: {
      id = R.id.audio_remind;
      // Snake_case ids such as audio_remind map to camelCase fields; ids already in camelCase,
      // such as playerExit and snapShot, keep their spelling.
      ImageView audioRemind = rootView.findViewById(id);
      if (audioRemind == null) {
        break missingId;
      }

      id = R.id.buffering_prompt;
      LinearLayout bufferingPrompt = rootView.findViewById(id);
      if (bufferingPrompt == null) {
        break missingId;
      }

      id = R.id.control_btn_layout;
      RelativeLayout controlBtnLayout = rootView.findViewById(id);
      if (controlBtnLayout == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.live_texture;
      AdvanceTextureView liveTexture = rootView.findViewById(id);
      if (liveTexture == null) {
        break missingId;
      }

      id = R.id.media_controller_play_pause;
      ImageView mediaControllerPlayPause = rootView.findViewById(id);
      if (mediaControllerPlayPause == null) {
        break missingId;
      }

      id = R.id.media_controller_seekbar;
      SeekBar mediaControllerSeekbar = rootView.findViewById(id);
      if (mediaControllerSeekbar == null) {
        break missingId;
      }

      id = R.id.media_controller_time_current;
      TextView mediaControllerTimeCurrent = rootView.findViewById(id);
      if (mediaControllerTimeCurrent == null) {
        break missingId;
      }

      id = R.id.media_controller_time_total;
      TextView mediaControllerTimeTotal = rootView.findViewById(id);
      if (mediaControllerTimeTotal == null) {
        break missingId;
      }

      // A view found under this id but declared as another class in the layout fails here with
      // ClassCastException rather than being treated as missing.
      id = R.id.playerExit;
      RelativeLayout playerExit = rootView.findViewById(id);
      if (playerExit == null) {
        break missingId;
      }

      id = R.id.prepared_layout;
      LinearLayout preparedLayout = rootView.findViewById(id);
      if (preparedLayout == null) {
        break missingId;
      }

      id = R.id.prepared_text;
      TextView preparedText = rootView.findViewById(id);
      if (preparedText == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      RelativeLayout progressBarLayout = rootView.findViewById(id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.snapShot;
      ImageView snapShot = rootView.findViewById(id);
      if (snapShot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_player_mute;
      ImageView videoPlayerMute = rootView.findViewById(id);
      if (videoPlayerMute == null) {
        break missingId;
      }

      id = R.id.video_player_scale;
      ImageView videoPlayerScale = rootView.findViewById(id);
      if (videoPlayerScale == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a tree with another root class throws
      // ClassCastException even after all children are found.
      return new ActivityVideoRecordPlayBinding((RelativeLayout) rootView, audioRemind,
          bufferingPrompt, controlBtnLayout, fileName, ivBack, liveTexture, mediaControllerPlayPause,
          mediaControllerSeekbar, mediaControllerTimeCurrent, mediaControllerTimeTotal, playerExit,
          preparedLayout, preparedText, progressBarLayout, snapShot, toolbar, videoPlayerMute,
          videoPlayerScale);
    }
    // Reports the resource name, such as "com.obleren.wisdom:id/snapShot", rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the first failure never run, so a layout missing both snapShot and toolbar
    // reports only snapShot.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
