/*
 * Holds typed references to the views of the nim_watch_video_activity layout, so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated tree to bind. Both paths end in bind, which looks up twelve
 * required child views by ID and builds the instance only if all of them are present. The root
 * must be a LinearLayout because bind casts it to one. Once built, every field is final and points
 * into the tree that getRoot returns.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class NimWatchVideoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionbarMenu;

  @NonNull
  public final ImageView controlDownloadBtn;

  @NonNull
  public final ImageView downloadProgressBackground;

  @NonNull
  public final ImageView downloadProgressForeground;

  @NonNull
  public final TextView downloadProgressText;

  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final TextView lblVideoFileInfo;

  @NonNull
  public final TextView lblVideoTimes;

  @NonNull
  public final RelativeLayout rlSur;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final SurfaceView videoView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument is
   * stored as given.
   */
  private NimWatchVideoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionbarMenu, @NonNull ImageView controlDownloadBtn,
      @NonNull ImageView downloadProgressBackground, @NonNull ImageView downloadProgressForeground,
      @NonNull TextView downloadProgressText, @NonNull LinearLayout layoutDownload,
      @NonNull TextView lblVideoFileInfo, @NonNull TextView lblVideoTimes,
      @NonNull RelativeLayout rlSur, @NonNull Toolbar toolbar, @NonNull ImageView videoIcon,
      @NonNull SurfaceView videoView) {
    this.rootView = rootView;
    this.actionbarMenu = actionbarMenu;
    this.controlDownloadBtn = controlDownloadBtn;
    this.downloadProgressBackground = downloadProgressBackground;
    this.downloadProgressForeground = downloadProgressForeground;
    this.downloadProgressText = downloadProgressText;
    this.layoutDownload = layoutDownload;
    this.lblVideoFileInfo = lblVideoFileInfo;
    this.lblVideoTimes = lblVideoTimes;
    this.rlSur = rlSur;
    this.toolbar = toolbar;
    this.videoIcon = videoIcon;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters from, so the
   * root's layout attributes take effect only once the caller adds it to a parent.
   */
  @NonNull
  public static NimWatchVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimWatchVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters for the root without
    // attaching it. Attachment happens separately below, so bind always receives the inflated root
    // and not the parent.
    View root = inflater.inflate(R.layout.nim_watch_video_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimWatchVideoActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that was not
    // found, which skips the return and falls through to the error path. Lookups run in a fixed
    // order, so only the first missing ID is reported.
    missingId: {
      id = R.id.actionbar_menu;
      TextView actionbarMenu = rootView.findViewById(id);
      if (actionbarMenu == null) {
        break missingId;
      }

      id = R.id.control_download_btn;
      ImageView controlDownloadBtn = rootView.findViewById(id);
      if (controlDownloadBtn == null) {
        break missingId;
      }

      id = R.id.downloadProgressBackground;
      ImageView downloadProgressBackground = rootView.findViewById(id);
      if (downloadProgressBackground == null) {
        break missingId;
      }

      id = R.id.downloadProgressForeground;
      ImageView downloadProgressForeground = rootView.findViewById(id);
      if (downloadProgressForeground == null) {
        break missingId;
      }

      id = R.id.downloadProgressText;
      TextView downloadProgressText = rootView.findViewById(id);
      if (downloadProgressText == null) {
        break missingId;
      }

      id = R.id.layoutDownload;
      LinearLayout layoutDownload = rootView.findViewById(id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.lblVideoFileInfo;
      TextView lblVideoFileInfo = rootView.findViewById(id);
      if (lblVideoFileInfo == null) {
        break missingId;
      }

      id = R.id.lblVideoTimes;
      TextView lblVideoTimes = rootView.findViewById(id);
      if (lblVideoTimes == null) {
        break missingId;
      }

      id = R.id.rlSur;
      RelativeLayout rlSur = rootView.findViewById(id);
      if (rlSur == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = rootView.findViewById(id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.videoView;
      SurfaceView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new NimWatchVideoActivityBinding((LinearLayout) rootView, actionbarMenu,
          controlDownloadBtn, downloadProgressBackground, downloadProgressForeground,
          downloadProgressText, layoutDownload, lblVideoFileInfo, lblVideoTimes, rlSur, toolbar,
          videoIcon, videoView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, so a
    // missing videoView produces a message ending in id/videoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
