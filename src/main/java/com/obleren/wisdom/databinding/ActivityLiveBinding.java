/*
 * Binds the views of the activity_live layout into one object of typed, final references, so
 * callers reach each control without doing their own lookups. Either inflate overload builds the
 * view tree from R.layout.activity_live and hands its root to bind. bind looks up each id in a
 * fixed order, stops at the first required view it does not find, and reports that view by
 * resource name. A successful bind passes every reference to the private constructor, and getRoot
 * then returns the RelativeLayout the tree hangs from. Two views, preparedLayout and preparedText,
 * are stored as found, so they may be null.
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing what
 * the layout contains.
 */
public final class ActivityLiveBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind casts the view it is given to
   * RelativeLayout, so the layout's root must be one.
   */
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
  public final ImageView ivMark;

  @NonNull
  public final ImageView liveBeautBtn;

  @NonNull
  public final ImageView liveCameraBtn;

  @NonNull
  public final RelativeLayout liveCleanLayout;

  @NonNull
  public final ImageView liveFlashBtn;

  @NonNull
  public final ImageView liveInputBtn;

  @NonNull
  public final RelativeLayout liveInteractionLayout;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by a lookup, so
   * changing its visibility or children affects the whole tree.
   */
  @NonNull
  public final RelativeLayout liveLayout;

  @NonNull
  public final RelativeLayout liveLinkMicLayout;

  @NonNull
  public final ImageView liveScreenshotBtn;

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
  public final TextView masterVolume;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final LinearLayout messageActivityBottomLayout;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final RelativeLayout messageListViewLayout;

  @NonNull
  public final TextView netStateTip;

  @NonNull
  public final ImageView networkImage;

  @NonNull
  public final TextView networkOperationTip;

  @NonNull
  public final LinearLayout networkStateLayout;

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

  /**
   * May hold null: bind stores whatever findViewById returns for prepared_layout without checking
   * it, so code that uses this field must test for null first.
   */
  @NonNull
  public final LinearLayout preparedLayout;

  /**
   * Like preparedLayout, this holds null when the tree has no view with the prepared_text id.
   */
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
  public final ImageView videoRecordLayout;

  @NonNull
  public final NERtcVideoView videoView;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate; it
   * stores each argument as given and checks nothing, relying on bind to have already rejected
   * missing required views.
   */
  private ActivityLiveBinding(@NonNull RelativeLayout rootView, @NonNull TextView applyCountText,
      @NonNull GridView applyGridView, @NonNull RelativeLayout btnBack,
      @NonNull ImageButton btnStartBeauty, @NonNull ImageButton btnStartFilter,
      @NonNull Button btnStartLive, @NonNull TextView btnStartOrientation,
      @NonNull TextView btnStartSetting, @NonNull ImageButton btnStartSwitch,
      @NonNull LinearLayout controlContainer, @NonNull EmoticonPickerView emoticonPickerView,
      @NonNull LinearLayout focalLengthLayout, @NonNull ImageView focalLengthMinus,
      @NonNull ImageView focalLengthPlus, @NonNull SeekBar focalLengthSb, @NonNull ImageView ivMark,
      @NonNull ImageView liveBeautBtn, @NonNull ImageView liveCameraBtn,
      @NonNull RelativeLayout liveCleanLayout, @NonNull ImageView liveFlashBtn,
      @NonNull ImageView liveInputBtn, @NonNull RelativeLayout liveInteractionLayout,
      @NonNull RelativeLayout liveLayout, @NonNull RelativeLayout liveLinkMicLayout,
      @NonNull ImageView liveScreenshotBtn, @NonNull View liveShotCover,
      @NonNull TextView liveTeamBtn, @NonNull ImageView liveZoomBtn, @NonNull ImageView masterHead,
      @NonNull TextView masterName, @NonNull TextView masterVolume, @NonNull RecyclerView memberList,
      @NonNull LinearLayout messageActivityBottomLayout, @NonNull RecyclerView messageListView,
      @NonNull RelativeLayout messageListViewLayout, @NonNull TextView netStateTip,
      @NonNull ImageView networkImage, @NonNull TextView networkOperationTip,
      @NonNull LinearLayout networkStateLayout, @NonNull TextView noApplyTip,
      @NonNull RecyclerView onMicList, @NonNull LinearLayout onMicNameLayout,
      @NonNull RelativeLayout onMicTitle, @NonNull TextView onlineCountText,
      @NonNull LinearLayout preparedLayout, @NonNull TextView preparedText,
      @NonNull RelativeLayout roomOwnerLayout, @NonNull FrameLayout startLayout,
      @NonNull ImageView startLiveBg, @NonNull LinearLayout startLiveControlLayout,
      @NonNull ImageView videoRecordLayout, @NonNull NERtcVideoView videoView) {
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
    this.ivMark = ivMark;
    this.liveBeautBtn = liveBeautBtn;
    this.liveCameraBtn = liveCameraBtn;
    this.liveCleanLayout = liveCleanLayout;
    this.liveFlashBtn = liveFlashBtn;
    this.liveInputBtn = liveInputBtn;
    this.liveInteractionLayout = liveInteractionLayout;
    this.liveLayout = liveLayout;
    this.liveLinkMicLayout = liveLinkMicLayout;
    this.liveScreenshotBtn = liveScreenshotBtn;
    this.liveShotCover = liveShotCover;
    this.liveTeamBtn = liveTeamBtn;
    this.liveZoomBtn = liveZoomBtn;
    this.masterHead = masterHead;
    this.masterName = masterName;
    this.masterVolume = masterVolume;
    this.memberList = memberList;
    this.messageActivityBottomLayout = messageActivityBottomLayout;
    this.messageListView = messageListView;
    this.messageListViewLayout = messageListViewLayout;
    this.netStateTip = netStateTip;
    this.networkImage = networkImage;
    this.networkOperationTip = networkOperationTip;
    this.networkStateLayout = networkStateLayout;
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
    this.videoRecordLayout = videoRecordLayout;
    this.videoView = videoView;
  }

  /**
   * Returns the root that bind received, which is also the object held in liveLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params from the XML are not
   * resolved against any parent until the root is added somewhere.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView; when it is false, parent only supplies the layout params.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout's own root
    // rather than parent; if attaching is asked for, it is done next with addView.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere as well as on one from inflate; it throws
   * NullPointerException naming the first missing required view, or ClassCastException if the root
   * or a found view is not of the expected type.
   */
  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in "id".
    int id;
    // The label lets a failed check leave the block early; a normal run returns from inside the
    // block, so the code after it runs only when a view is missing.
    missingId: {
      // Each id is stored before its lookup so that a break leaves the id of the failing view. For
      // example, if apply_count_text and apply_grid_view are found but btnBack is not, id holds
      // R.id.btnBack at the break and no later view is looked up.
      id = R.id.apply_count_text;
      // findViewById searches rootView and its descendants and returns the first view with that
      // id; its generic result is cast to TextView at this assignment.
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

      // EmoticonPickerView is a custom view type; if the view with this id is of another type,
      // this assignment throws ClassCastException.
      id = R.id.emoticon_picker_view;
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

      id = R.id.ivMark;
      ImageView ivMark = rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.live_beaut_btn;
      ImageView liveBeautBtn = rootView.findViewById(id);
      if (liveBeautBtn == null) {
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

      id = R.id.live_input_btn;
      ImageView liveInputBtn = rootView.findViewById(id);
      if (liveInputBtn == null) {
        break missingId;
      }

      id = R.id.live_interaction_layout;
      RelativeLayout liveInteractionLayout = rootView.findViewById(id);
      if (liveInteractionLayout == null) {
        break missingId;
      }

      // Not looked up: the root itself serves as liveLayout. The cast throws ClassCastException if
      // the root is not a RelativeLayout, and no null check is needed because rootView is
      // non-null.
      RelativeLayout liveLayout = (RelativeLayout) rootView;

      id = R.id.live_link_mic_layout;
      RelativeLayout liveLinkMicLayout = rootView.findViewById(id);
      if (liveLinkMicLayout == null) {
        break missingId;
      }

      id = R.id.live_screenshot_btn;
      ImageView liveScreenshotBtn = rootView.findViewById(id);
      if (liveScreenshotBtn == null) {
        break missingId;
      }

      // Declared as a plain View, so a view of any type with this id satisfies the lookup.
      id = R.id.live_shot_cover;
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

      id = R.id.master_volume;
      TextView masterVolume = rootView.findViewById(id);
      if (masterVolume == null) {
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

      id = R.id.netStateTip;
      TextView netStateTip = rootView.findViewById(id);
      if (netStateTip == null) {
        break missingId;
      }

      id = R.id.networkImage;
      ImageView networkImage = rootView.findViewById(id);
      if (networkImage == null) {
        break missingId;
      }

      id = R.id.networkOperationTip;
      TextView networkOperationTip = rootView.findViewById(id);
      if (networkOperationTip == null) {
        break missingId;
      }

      id = R.id.networkStateLayout;
      LinearLayout networkStateLayout = rootView.findViewById(id);
      if (networkStateLayout == null) {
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

      // These two lookups skip the null check and leave id unchanged, so a missing prepared_layout
      // or prepared_text never takes the error path; the fields hold null instead.
      LinearLayout preparedLayout = rootView.findViewById(R.id.prepared_layout);
      TextView preparedText = rootView.findViewById(R.id.prepared_text);

      // id is set again here because the two unchecked lookups above did not update it, so a
      // failure from this point on still reports its own id.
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

      id = R.id.video_record_layout;
      ImageView videoRecordLayout = rootView.findViewById(id);
      if (videoRecordLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      // Last required lookup; reaching the return below means every checked view was found.
      NERtcVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // All lookups and casts have succeeded by this point, so the constructor gets each reference
      // in its declared order; the first argument and liveLayout are the same object.
      return new ActivityLiveBinding((RelativeLayout) rootView, applyCountText, applyGridView,
          btnBack, btnStartBeauty, btnStartFilter, btnStartLive, btnStartOrientation,
          btnStartSetting, btnStartSwitch, controlContainer, emoticonPickerView,
          focalLengthLayout, focalLengthMinus, focalLengthPlus, focalLengthSb, ivMark,
          liveBeautBtn, liveCameraBtn, liveCleanLayout, liveFlashBtn, liveInputBtn,
          liveInteractionLayout, liveLayout, liveLinkMicLayout, liveScreenshotBtn, liveShotCover,
          liveTeamBtn, liveZoomBtn, masterHead, masterName, masterVolume, memberList,
          messageActivityBottomLayout, messageListView, messageListViewLayout, netStateTip,
          networkImage, networkOperationTip, networkStateLayout, noApplyTip, onMicList,
          onMicNameLayout, onMicTitle, onlineCountText, preparedLayout, preparedText,
          roomOwnerLayout, startLayout, startLiveBg, startLiveControlLayout, videoRecordLayout,
          videoView);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:type/entry. This local shares its name with the block label, which Java
    // allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so bind either returns a complete binding or throws, never
    // a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
