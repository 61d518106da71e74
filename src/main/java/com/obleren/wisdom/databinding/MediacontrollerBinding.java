/*
 * Binds the mediacontroller layout into ten final fields: four LinearLayout containers, four
 * ImageViews and two TextViews under a RelativeLayout root. Containers and icons are exposed as
 * separate fields, so callers can act on either one. Both inflate overloads hand their root to
 * bind, which resolves each ID in order and throws on the first missing one. After construction
 * the instance does not change.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

/** ViewBinding for layout/mediacontroller.xml. */
public final class MediacontrollerBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the bound view cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fields are declared in the same order that bind looks them up and the constructor receives
   * them.
   */
  @NonNull
  public final ImageView mediacontrollerPlayPause;

  @NonNull
  public final TextView mediacontrollerTimeCurrent;

  @NonNull
  public final TextView mediacontrollerTimeTotal;

  @NonNull
  public final LinearLayout muteLayout;

  @NonNull
  public final LinearLayout playPauseLayout;

  @NonNull
  public final LinearLayout scaleLayout;

  @NonNull
  public final ImageView snapShot;

  @NonNull
  public final LinearLayout snapShotLayout;

  @NonNull
  public final ImageView videoPlayerMute;

  @NonNull
  public final ImageView videoPlayerScale;

  private MediacontrollerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mediacontrollerPlayPause,
      @NonNull TextView mediacontrollerTimeCurrent, @NonNull TextView mediacontrollerTimeTotal,
      @NonNull LinearLayout muteLayout, @NonNull LinearLayout playPauseLayout,
      @NonNull LinearLayout scaleLayout, @NonNull ImageView snapShot,
      @NonNull LinearLayout snapShotLayout, @NonNull ImageView videoPlayerMute,
      @NonNull ImageView videoPlayerScale) {
    this.rootView = rootView;
    this.mediacontrollerPlayPause = mediacontrollerPlayPause;
    this.mediacontrollerTimeCurrent = mediacontrollerTimeCurrent;
    this.mediacontrollerTimeTotal = mediacontrollerTimeTotal;
    this.muteLayout = muteLayout;
    this.playPauseLayout = playPauseLayout;
    this.scaleLayout = scaleLayout;
    this.snapShot = snapShot;
    this.snapShotLayout = snapShotLayout;
    this.videoPlayerMute = videoPlayerMute;
    this.videoPlayerScale = videoPlayerScale;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediacontrollerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediacontrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root for bind. With attachToParent
    // true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.mediacontroller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediacontrollerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, and a missing view breaks out with id intact. For example, if
    // snapShot is present but snapShot_layout is not, seven lookups succeed and the eighth breaks
    // with id set to R.id.snapShot_layout.
    missingId: {
      id = R.id.mediacontroller_play_pause;
      ImageView mediacontrollerPlayPause = rootView.findViewById(id);
      if (mediacontrollerPlayPause == null) {
        break missingId;
      }

      id = R.id.mediacontroller_time_current;
      TextView mediacontrollerTimeCurrent = rootView.findViewById(id);
      if (mediacontrollerTimeCurrent == null) {
        break missingId;
      }

      id = R.id.mediacontroller_time_total;
      TextView mediacontrollerTimeTotal = rootView.findViewById(id);
      if (mediacontrollerTimeTotal == null) {
        break missingId;
      }

      id = R.id.mute_layout;
      LinearLayout muteLayout = rootView.findViewById(id);
      if (muteLayout == null) {
        break missingId;
      }

      id = R.id.play_pause_layout;
      LinearLayout playPauseLayout = rootView.findViewById(id);
      if (playPauseLayout == null) {
        break missingId;
      }

      id = R.id.scale_layout;
      LinearLayout scaleLayout = rootView.findViewById(id);
      if (scaleLayout == null) {
        break missingId;
      }

      // snapShot and snapShot_layout are two distinct IDs, and both must exist.
      id = R.id.snapShot;
      ImageView snapShot = rootView.findViewById(id);
      if (snapShot == null) {
        break missingId;
      }

      id = R.id.snapShot_layout;
      LinearLayout snapShotLayout = rootView.findViewById(id);
      if (snapShotLayout == null) {
        break missingId;
      }

      id = R.id.video_player_mute;
      ImageView videoPlayerMute = rootView.findViewById(id);
      if (videoPlayerMute == null) {
        break missingId;
      }

      // Last lookup; passing it is the only way to reach the constructor call.
      id = R.id.video_player_scale;
      ImageView videoPlayerScale = rootView.findViewById(id);
      if (videoPlayerScale == null) {
        break missingId;
      }

      // All ten views were found. The root cast to RelativeLayout throws ClassCastException for
      // any other root type.
      return new MediacontrollerBinding((RelativeLayout) rootView, mediacontrollerPlayPause,
          mediacontrollerTimeCurrent, mediacontrollerTimeTotal, muteLayout, playPauseLayout,
          scaleLayout, snapShot, snapShotLayout, videoPlayerMute, videoPlayerScale);
    }
    // Example message: Missing required view with ID: com.obleren.wisdom:id/mute_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
