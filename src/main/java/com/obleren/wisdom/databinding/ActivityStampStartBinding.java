/*
 * Holds typed references to every required view of the activity_stamp_start layout. The layout
 * mixes a video view, start and camera controls, a focal-length slider, member, on-mic and message
 * lists, an apply grid and an emoticon picker. Each inflate overload inflates the layout and hands
 * the root to bind, which checks forty-one ids in a fixed order. The first id whose lookup comes
 * back null ends the check, and bind throws a NullPointerException that names that id. Only when
 * every lookup succeeds does bind pass all the views, with the root, to the private constructor.
 * Callers then read the public final fields directly, and getRoot gives the root to be set as
 * content or added to a container.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.business.session.emoji.EmoticonPickerView;

public final class ActivityStampStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyCountText;

  @NonNull
  public final GridView applyGridView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final ImageButton btnStartBeauty;

  @NonNull
  public final ImageButton btnStartFilter;

  @NonNull
  public final Button btnStartLive;

  @NonNull
  public final TextView btnStartOrientation;

  @NonNull
  public final TextView btnStartSetting;

  @NonNull
  public final ImageButton btnStartSwitch;

  @NonNull
  public final LinearLayout controlContainer;

  /**
   * Typed as the app's own picker class, so the view under emoticon_picker_view must be that class
   * or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final LinearLayout focalLengthLayout;

  @NonNull
  public final ImageView focalLengthMinus;

  @NonNull
  public final ImageView focalLengthPlus;

  @NonNull
  public final SeekBar focalLengthSb;

  @NonNull
  public final ImageView liveCameraBtn;

  @NonNull
  public final RelativeLayout liveCleanLayout;

  @NonNull
  public final ImageView liveFlashBtn;

  @NonNull
  public final RelativeLayout liveInteractionLayout;

  @NonNull
  public final RelativeLayout liveLinkMicLayout;

  @NonNull
  public final View liveShotCover;

  @NonNull
  public final TextView liveTeamBtn;

  @NonNull
  public final ImageView liveZoomBtn;

  @NonNull
  public final ImageView masterHead;

  @NonNull
  public final TextView masterName;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final LinearLayout messageActivityBottomLayout;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final RelativeLayout messageListViewLayout;

  @NonNull
  public final TextView noApplyTip;

  @NonNull
  public final RecyclerView onMicList;

  @NonNull
  public final LinearLayout onMicNameLayout;

  @NonNull
  public final RelativeLayout onMicTitle;

  @NonNull
  public final TextView onlineCountText;

  @NonNull
  public final LinearLayout preparedLayout;

  @NonNull
  public final TextView preparedText;

  @NonNull
  public final RelativeLayout roomOwnerLayout;

  @NonNull
  public final FrameLayout startLayout;

  @NonNull
  public final ImageView startLiveBg;

  @NonNull
  public final LinearLayout startLiveControlLayout;

  @NonNull
  public final NERtcVideoView videoView;

  /**
   * Private, so bind is the only caller, and it passes the arguments in declaration order. When a
   * view is added to or removed from the layout, the field, this parameter list and the bind call
   * must all change together.
   */
  private ActivityStampStartBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applyCountText, @NonNull GridView applyGridView,
      @NonNull RelativeLayout btnBack, @NonNull ImageButton btnStartBeauty,
      @NonNull ImageButton btnStartFilter, @NonNull Button btnStartLive,
      @NonNull TextView btnStartOrientation, @NonNull TextView btnStartSetting,
      @NonNull ImageButton btnStartSwitch, @NonNull LinearLayout controlContainer,
      @NonNull EmoticonPickerView emoticonPickerView, @NonNull LinearLayout focalLengthLayout,
      @NonNull ImageView focalLengthMinus, @NonNull ImageView focalLengthPlus,
      @NonNull SeekBar focalLengthSb, @NonNull ImageView liveCameraBtn,
      @NonNull RelativeLayout liveCleanLayout, @NonNull ImageView liveFlashBtn,
      @NonNull RelativeLayout liveInteractionLayout, @NonNull RelativeLayout liveLinkMicLayout,
      @NonNull View liveShotCover, @NonNull TextView liveTeamBtn, @NonNull ImageView liveZoomBtn,
      @NonNull ImageView masterHead, @NonNull TextView masterName, @NonNull RecyclerView memberList,
      @NonNull LinearLayout messageActivityBottomLayout, @NonNull RecyclerView messageListView,
      @NonNull RelativeLayout messageListViewLayout, @NonNull TextView noApplyTip,
      @NonNull RecyclerView onMicList, @NonNull LinearLayout onMicNameLayout,
      @NonNull RelativeLayout onMicTitle, @NonNull TextView onlineCountText,
      @NonNull LinearLayout preparedLayout, @NonNull TextView preparedText,
      @NonNull RelativeLayout roomOwnerLayout, @NonNull FrameLayout startLayout,
      @NonNull ImageView startLiveBg, @NonNull LinearLayout startLiveControlLayout,
      @NonNull NERtcVideoView videoView) {
    this.rootView = rootView;
    this.applyCountText = applyCountText;
    this.applyGridView = applyGridView;
    this.btnBack = btnBack;
    this.btnStartBeauty = btnStartBeauty;
    this.btnStartFilter = btnStartFilter;
    this.btnStartLive = btnStartLive;
    this.btnStartOrientation = btnStartOrientation;
    this.btnStartSetting = btnStartSetting;
    this.btnStartSwitch = btnStartSwitch;
    this.controlContainer = controlContainer;
    this.emoticonPickerView = emoticonPickerView;
    this.focalLengthLayout = focalLengthLayout;
    this.focalLengthMinus = focalLengthMinus;
    this.focalLengthPlus = focalLengthPlus;
    this.focalLengthSb = focalLengthSb;
    this.liveCameraBtn = liveCameraBtn;
    this.liveCleanLayout = liveCleanLayout;
    this.liveFlashBtn = liveFlashBtn;
    this.liveInteractionLayout = liveInteractionLayout;
    this.liveLinkMicLayout = liveLinkMicLayout;
    this.liveShotCover = liveShotCover;
    this.liveTeamBtn = liveTeamBtn;
    this.liveZoomBtn = liveZoomBtn;
    this.masterHead = masterHead;
    this.masterName = masterName;
    this.memberList = memberList;
    this.messageActivityBottomLayout = messageActivityBottomLayout;
    this.messageListView = messageListView;
    this.messageListViewLayout = messageListViewLayout;
    this.noApplyTip = noApplyTip;
    this.onMicList = onMicList;
    this.onMicNameLayout = onMicNameLayout;
    this.onMicTitle = onMicTitle;
    this.onlineCountText = onlineCountText;
    this.preparedLayout = preparedLayout;
    this.preparedText = preparedText;
    this.roomOwnerLayout = roomOwnerLayout;
    this.startLayout = startLayout;
    this.startLiveBg = startLiveBg;
    this.startLiveControlLayout = startLiveControlLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStampStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStampStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives layout params that match parent without adding the
    // view. The addView step below then attaches it, so a true attachToParent with a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.activity_stamp_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStampStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id before its lookup, so a break leaves id on the view that was not found.
    // The order of the steps decides which id is reported when several are missing. For example,
    // if both apply_count_text and videoView are absent, only apply_count_text is named, because
    // it is checked first.
    missingId: {
      id = R.id.apply_count_text;
      // findViewById checks the root and its descendants, and its result is cast to the declared
      // local type. A view of the wrong type under this id therefore throws ClassCastException
      // here instead of being reported as missing.
      TextView applyCountText = rootView.findViewById(id);
      if (applyCountText == null) {
        break missingId;
      }

      id = R.id.apply_grid_view;
      GridView applyGridView = rootView.findViewById(id);
      if (applyGridView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      RelativeLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnStartBeauty;
      ImageButton btnStartBeauty = rootView.findViewById(id);
      if (btnStartBeauty == null) {
        break missingId;
      }

      id = R.id.btnStartFilter;
      ImageButton btnStartFilter = rootView.findViewById(id);
      if (btnStartFilter == null) {
        break missingId;
      }

      id = R.id.btnStartLive;
      Button btnStartLive = rootView.findViewById(id);
      if (btnStartLive == null) {
        break missingId;
      }

      id = R.id.btnStartOrientation;
      TextView btnStartOrientation = rootView.findViewById(id);
      if (btnStartOrientation == null) {
        break missingId;
      }

      id = R.id.btnStartSetting;
      TextView btnStartSetting = rootView.findViewById(id);
      if (btnStartSetting == null) {
        break missingId;
      }

      id = R.id.btnStartSwitch;
      ImageButton btnStartSwitch = rootView.findViewById(id);
      if (btnStartSwitch == null) {
        break missingId;
      }

      id = R.id.control_container;
      LinearLayout controlContainer = rootView.findViewById(id);
      if (controlContainer == null) {
        break missingId;
      }

      id = R.id.emoticon_picker_view;
      // The same cast rule applies to the app's custom class. A layout entry that is a different
      // view type fails here with a ClassCastException, not with the missing-view message.
      EmoticonPickerView emoticonPickerView = rootView.findViewById(id);
      if (emoticonPickerView == null) {
        break missingId;
      }

      id = R.id.focal_length_layout;
      LinearLayout focalLengthLayout = rootView.findViewById(id);
      if (focalLengthLayout == null) {
        break missingId;
      }

      id = R.id.focal_length_minus;
      ImageView focalLengthMinus = rootView.findViewById(id);
      if (focalLengthMinus == null) {
        break missingId;
      }

      id = R.id.focal_length_plus;
      ImageView focalLengthPlus = rootView.findViewById(id);
      if (focalLengthPlus == null) {
        break missingId;
      }

      id = R.id.focal_length_sb;
      SeekBar focalLengthSb = rootView.findViewById(id);
      if (focalLengthSb == null) {
        break missingId;
      }

      id = R.id.live_camera_btn;
      ImageView liveCameraBtn = rootView.findViewById(id);
      if (liveCameraBtn == null) {
        break missingId;
      }

      id = R.id.live_clean_layout;
      RelativeLayout liveCleanLayout = rootView.findViewById(id);
      if (liveCleanLayout == null) {
        break missingId;
      }

      id = R.id.live_flash_btn;
      ImageView liveFlashBtn = rootView.findViewById(id);
      if (liveFlashBtn == null) {
        break missingId;
      }

      id = R.id.live_interaction_layout;
      RelativeLayout liveInteractionLayout = rootView.findViewById(id);
      if (liveInteractionLayout == null) {
        break missingId;
      }

      id = R.id.live_link_mic_layout;
      RelativeLayout liveLinkMicLayout = rootView.findViewById(id);
      if (liveLinkMicLayout == null) {
        break missingId;
      }

      id = R.id.live_shot_cover;
      // Because the local is typed as View, this step can only fail when no view carries the id,
      // never because of a type mismatch.
      View liveShotCover = rootView.findViewById(id);
      if (liveShotCover == null) {
        break missingId;
      }

      id = R.id.live_team_btn;
      TextView liveTeamBtn = rootView.findViewById(id);
      if (liveTeamBtn == null) {
        break missingId;
      }

      id = R.id.live_zoom_btn;
      ImageView liveZoomBtn = rootView.findViewById(id);
      if (liveZoomBtn == null) {
        break missingId;
      }

      id = R.id.master_head;
      ImageView masterHead = rootView.findViewById(id);
      if (masterHead == null) {
        break missingId;
      }

      id = R.id.master_name;
      TextView masterName = rootView.findViewById(id);
      if (masterName == null) {
        break missingId;
      }

      id = R.id.memberList;
      RecyclerView memberList = rootView.findViewById(id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.messageActivityBottomLayout;
      LinearLayout messageActivityBottomLayout = rootView.findViewById(id);
      if (messageActivityBottomLayout == null) {
        break missingId;
      }

      id = R.id.messageListView;
      RecyclerView messageListView = rootView.findViewById(id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.message_list_view_layout;
      RelativeLayout messageListViewLayout = rootView.findViewById(id);
      if (messageListViewLayout == null) {
        break missingId;
      }

      id = R.id.no_apply_tip;
      TextView noApplyTip = rootView.findViewById(id);
      if (noApplyTip == null) {
        break missingId;
      }

      id = R.id.on_mic_list;
      RecyclerView onMicList = rootView.findViewById(id);
      if (onMicList == null) {
        break missingId;
      }

      id = R.id.on_mic_name_layout;
      LinearLayout onMicNameLayout = rootView.findViewById(id);
      if (onMicNameLayout == null) {
        break missingId;
      }

      id = R.id.on_mic_title;
      RelativeLayout onMicTitle = rootView.findViewById(id);
      if (onMicTitle == null) {
        break missingId;
      }

      id = R.id.online_count_text;
      TextView onlineCountText = rootView.findViewById(id);
      if (onlineCountText == null) {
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

      id = R.id.room_owner_layout;
      RelativeLayout roomOwnerLayout = rootView.findViewById(id);
      if (roomOwnerLayout == null) {
        break missingId;
      }

      id = R.id.startLayout;
      FrameLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.startLiveBg;
      ImageView startLiveBg = rootView.findViewById(id);
      if (startLiveBg == null) {
        break missingId;
      }

      id = R.id.startLiveControlLayout;
      LinearLayout startLiveControlLayout = rootView.findViewById(id);
      if (startLiveControlLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      // This is the last check. When it passes, all forty-one ids have resolved to a non-null
      // view.
      NERtcVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point. A root of another type therefore
      // fails with ClassCastException after all lookups have succeeded.
      return new ActivityStampStartBinding((RelativeLayout) rootView, applyCountText, applyGridView,
          btnBack, btnStartBeauty, btnStartFilter, btnStartLive, btnStartOrientation,
          btnStartSetting, btnStartSwitch, controlContainer, emoticonPickerView, focalLengthLayout,
          focalLengthMinus, focalLengthPlus, focalLengthSb, liveCameraBtn, liveCleanLayout,
          liveFlashBtn, liveInteractionLayout, liveLinkMicLayout, liveShotCover, liveTeamBtn,
          liveZoomBtn, masterHead, masterName, memberList, messageActivityBottomLayout,
          messageListView, messageListViewLayout, noApplyTip, onMicList, onMicNameLayout,
          onMicTitle, onlineCountText, preparedLayout, preparedText, roomOwnerLayout, startLayout,
          startLiveBg, startLiveControlLayout, videoView);
    }
    // Reached only through a break. getResourceName maps the id left by the failing step to its
    // full resource name, and the message names that single view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
