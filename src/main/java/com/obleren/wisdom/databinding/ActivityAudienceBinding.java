/*
 * Holds typed references to the views of the activity_audience layout so callers can reach them
 * without their own lookups. A caller gets an instance from inflate, which builds the view tree
 * from the layout resource, or from bind, which works on a tree that already exists. Both paths
 * end in bind. bind looks up each required ID under the root in a fixed order and passes the
 * results to the private constructor, which only stores them. The first ID that cannot be found
 * stops the lookups and becomes a NullPointerException naming that resource, so a returned binding
 * never holds a null view.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.business.session.emoji.EmoticonPickerView;

/**
 * Instances never change: every view field is final and set once in the constructor. The binding
 * does not manage the views' lifetime, so a holder that outlives the screen keeps the whole view
 * tree reachable through these fields.
 */
public final class ActivityAudienceBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to
   * RelativeLayout, so a layout whose root has another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView applyMasterAvatar;

  @NonNull
  public final TextView applyMasterName;

  @NonNull
  public final RelativeLayout applyingLayout;

  @NonNull
  public final TextView applyingTip;

  @NonNull
  public final RelativeLayout audienceCleanLayout;

  @NonNull
  public final RelativeLayout audienceInteractionLayout;

  /**
   * Not looked up by ID: bind stores the root itself here, so audienceLayout and getRoot() are the
   * same object, and a change made through one is seen through the other.
   */
  @NonNull
  public final RelativeLayout audienceLayout;

  @NonNull
  public final LinearLayout audioLinkBtn;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final LinearLayout cancelLinkBtn;

  @NonNull
  public final RelativeLayout controlContainer;

  /**
   * The only view type here that comes from the app's own uikit package. bind requires it like the
   * platform views, so a layout without it fails when bound rather than on first use.
   */
  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final RelativeLayout initLayout;

  @NonNull
  public final TextView interactionBtn;

  @NonNull
  public final TextView interactionTip;

  @NonNull
  public final ImageView liveInputBtn;

  @NonNull
  public final ImageView liveScreenshotBtn;

  /**
   * Declared as a plain View, so only base View methods are available without a cast. bind checks
   * only that a view with this ID exists, not which subclass it is.
   */
  @NonNull
  public final View liveShotCover;

  @NonNull
  public final Button liveVoiceBtn;

  @NonNull
  public final ImageView masterHead;

  @NonNull
  public final TextView masterName;

  @NonNull
  public final TextView masterVolume;

  /**
   * memberList, messageListView and onMicList are bare RecyclerView references. The binding sets
   * no adapter or layout manager, and a RecyclerView shows no items until a caller supplies both.
   */
  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final LinearLayout messageActivityBottomLayout;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final RelativeLayout messageListViewLayout;

  @NonNull
  public final RecyclerView onMicList;

  @NonNull
  public final RelativeLayout onMicNameLayout;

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
  public final ImageView switchBtn;

  @NonNull
  public final Button tipsBtn;

  @NonNull
  public final RelativeLayout tipsLayout;

  @NonNull
  public final TextView tipsMsg;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final LinearLayout videoLinkBtn;

  @NonNull
  public final ImageView videoRecordLayout;

  /**
   * videoRender and videoView are library view types taken from the layout as they are. The
   * binding neither sets them up nor releases them, so any setup or teardown calls they need stay
   * with the caller.
   */
  @NonNull
  public final NERtcVideoView videoRender;

  @NonNull
  public final AdvanceTextureView videoView;

  /**
   * Private so that instances come only from bind, which has already checked every argument. The
   * parameter order must match the argument order at the call in bind, because many neighbouring
   * parameters share a type and a swap would still compile but put views in the wrong fields.
   */
  private ActivityAudienceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView applyMasterAvatar, @NonNull TextView applyMasterName,
      @NonNull RelativeLayout applyingLayout, @NonNull TextView applyingTip,
      @NonNull RelativeLayout audienceCleanLayout,
      @NonNull RelativeLayout audienceInteractionLayout, @NonNull RelativeLayout audienceLayout,
      @NonNull LinearLayout audioLinkBtn, @NonNull RelativeLayout btnClose,
      @NonNull LinearLayout cancelLinkBtn, @NonNull RelativeLayout controlContainer,
      @NonNull EmoticonPickerView emoticonPickerView, @NonNull RelativeLayout initLayout,
      @NonNull TextView interactionBtn, @NonNull TextView interactionTip,
      @NonNull ImageView liveInputBtn, @NonNull ImageView liveScreenshotBtn,
      @NonNull View liveShotCover, @NonNull Button liveVoiceBtn, @NonNull ImageView masterHead,
      @NonNull TextView masterName, @NonNull TextView masterVolume, @NonNull RecyclerView memberList,
      @NonNull LinearLayout messageActivityBottomLayout, @NonNull RecyclerView messageListView,
      @NonNull RelativeLayout messageListViewLayout, @NonNull RecyclerView onMicList,
      @NonNull RelativeLayout onMicNameLayout, @NonNull RelativeLayout onMicTitle,
      @NonNull TextView onlineCountText, @NonNull LinearLayout preparedLayout,
      @NonNull TextView preparedText, @NonNull RelativeLayout roomOwnerLayout,
      @NonNull ImageView switchBtn, @NonNull Button tipsBtn, @NonNull RelativeLayout tipsLayout,
      @NonNull TextView tipsMsg, @NonNull RelativeLayout titleLayout, @NonNull TextView titleView,
      @NonNull RelativeLayout videoLayout, @NonNull LinearLayout videoLinkBtn,
      @NonNull ImageView videoRecordLayout, @NonNull NERtcVideoView videoRender,
      @NonNull AdvanceTextureView videoView) {
    this.rootView = rootView;
    this.applyMasterAvatar = applyMasterAvatar;
    this.applyMasterName = applyMasterName;
    this.applyingLayout = applyingLayout;
    this.applyingTip = applyingTip;
    this.audienceCleanLayout = audienceCleanLayout;
    this.audienceInteractionLayout = audienceInteractionLayout;
    this.audienceLayout = audienceLayout;
    this.audioLinkBtn = audioLinkBtn;
    this.btnClose = btnClose;
    this.cancelLinkBtn = cancelLinkBtn;
    this.controlContainer = controlContainer;
    this.emoticonPickerView = emoticonPickerView;
    this.initLayout = initLayout;
    this.interactionBtn = interactionBtn;
    this.interactionTip = interactionTip;
    this.liveInputBtn = liveInputBtn;
    this.liveScreenshotBtn = liveScreenshotBtn;
    this.liveShotCover = liveShotCover;
    this.liveVoiceBtn = liveVoiceBtn;
    this.masterHead = masterHead;
    this.masterName = masterName;
    this.masterVolume = masterVolume;
    this.memberList = memberList;
    this.messageActivityBottomLayout = messageActivityBottomLayout;
    this.messageListView = messageListView;
    this.messageListViewLayout = messageListViewLayout;
    this.onMicList = onMicList;
    this.onMicNameLayout = onMicNameLayout;
    this.onMicTitle = onMicTitle;
    this.onlineCountText = onlineCountText;
    this.preparedLayout = preparedLayout;
    this.preparedText = preparedText;
    this.roomOwnerLayout = roomOwnerLayout;
    this.switchBtn = switchBtn;
    this.tipsBtn = tipsBtn;
    this.tipsLayout = tipsLayout;
    this.tipsMsg = tipsMsg;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
    this.videoLayout = videoLayout;
    this.videoLinkBtn = videoLinkBtn;
    this.videoRecordLayout = videoRecordLayout;
    this.videoRender = videoRender;
    this.videoView = videoView;
  }

  /**
   * Satisfies ViewBinding with a covariant RelativeLayout return, so callers can pass it to
   * setContentView or use RelativeLayout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Without a parent, LayoutInflater builds no LayoutParams for the root,
   * so the layout_* size and margin attributes on the XML root are not applied until the view is
   * added to a container.
   */
  @NonNull
  public static ActivityAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks for attachment. With
    // true, LayoutInflater returns the parent instead of the layout root, and bind would then
    // search and cast the wrong view. The parent is still passed so the root's layout parameters
    // are built from it.
    View root = inflater.inflate(R.layout.activity_audience, parent, false);
    // Attachment happens here instead, after inflation. When attachToParent is true the parent
    // must be non-null, because a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so freshly inflated trees go through the same missing-view
    // check as trees passed straight to bind.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs. findViewById also matches the view
   * itself and returns the first match in a depth-first walk, so if an ID appears twice inside the
   * tree, the earlier view in traversal order is bound.
   */
  @NonNull
  public static ActivityAudienceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight past the return to the throw below.
    // id always holds the ID of the lookup that failed, because each check comes right after its
    // own assignment to id.
    missingId: {
      // Lookups follow field order, not the view hierarchy. The order matters only in deciding
      // which ID is reported when several are missing.
      id = R.id.apply_master_avatar;
      // The generic findViewById casts to the local's type on assignment. A view that exists under
      // this ID but has another class therefore raises ClassCastException here and never reaches
      // the missing-view message.
      ImageView applyMasterAvatar = rootView.findViewById(id);
      if (applyMasterAvatar == null) {
        break missingId;
      }

      id = R.id.apply_master_name;
      TextView applyMasterName = rootView.findViewById(id);
      if (applyMasterName == null) {
        // Example: if apply_master_avatar is found but apply_master_name is not, id was last set
        // to R.id.apply_master_name, the break skips every later lookup, and the exception names
        // apply_master_name.
        break missingId;
      }

      id = R.id.applying_layout;
      RelativeLayout applyingLayout = rootView.findViewById(id);
      if (applyingLayout == null) {
        break missingId;
      }

      id = R.id.applying_tip;
      TextView applyingTip = rootView.findViewById(id);
      if (applyingTip == null) {
        break missingId;
      }

      id = R.id.audience_clean_layout;
      RelativeLayout audienceCleanLayout = rootView.findViewById(id);
      if (audienceCleanLayout == null) {
        break missingId;
      }

      id = R.id.audience_interaction_layout;
      RelativeLayout audienceInteractionLayout = rootView.findViewById(id);
      if (audienceInteractionLayout == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout, this cast throws ClassCastException before any later
      // lookup runs, and that error bypasses the missing-view message. id is not changed here, so
      // a later failure still reports its own ID.
      RelativeLayout audienceLayout = (RelativeLayout) rootView;

      id = R.id.audio_link_btn;
      LinearLayout audioLinkBtn = rootView.findViewById(id);
      if (audioLinkBtn == null) {
        break missingId;
      }

      id = R.id.btn_close;
      RelativeLayout btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cancel_link_btn;
      LinearLayout cancelLinkBtn = rootView.findViewById(id);
      if (cancelLinkBtn == null) {
        break missingId;
      }

      id = R.id.control_container;
      RelativeLayout controlContainer = rootView.findViewById(id);
      if (controlContainer == null) {
        break missingId;
      }

      id = R.id.emoticon_picker_view;
      EmoticonPickerView emoticonPickerView = rootView.findViewById(id);
      if (emoticonPickerView == null) {
        break missingId;
      }

      id = R.id.init_layout;
      RelativeLayout initLayout = rootView.findViewById(id);
      if (initLayout == null) {
        break missingId;
      }

      id = R.id.interaction_btn;
      TextView interactionBtn = rootView.findViewById(id);
      if (interactionBtn == null) {
        break missingId;
      }

      id = R.id.interaction_tip;
      TextView interactionTip = rootView.findViewById(id);
      if (interactionTip == null) {
        break missingId;
      }

      id = R.id.live_input_btn;
      ImageView liveInputBtn = rootView.findViewById(id);
      if (liveInputBtn == null) {
        break missingId;
      }

      id = R.id.live_screenshot_btn;
      ImageView liveScreenshotBtn = rootView.findViewById(id);
      if (liveScreenshotBtn == null) {
        break missingId;
      }

      id = R.id.live_shot_cover;
      View liveShotCover = rootView.findViewById(id);
      if (liveShotCover == null) {
        break missingId;
      }

      id = R.id.live_voice_btn;
      Button liveVoiceBtn = rootView.findViewById(id);
      if (liveVoiceBtn == null) {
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

      id = R.id.on_mic_list;
      RecyclerView onMicList = rootView.findViewById(id);
      if (onMicList == null) {
        break missingId;
      }

      id = R.id.on_mic_name_layout;
      RelativeLayout onMicNameLayout = rootView.findViewById(id);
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

      id = R.id.switch_btn;
      ImageView switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tips_btn;
      Button tipsBtn = rootView.findViewById(id);
      if (tipsBtn == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      RelativeLayout tipsLayout = rootView.findViewById(id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tips_msg;
      TextView tipsMsg = rootView.findViewById(id);
      if (tipsMsg == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_link_btn;
      LinearLayout videoLinkBtn = rootView.findViewById(id);
      if (videoLinkBtn == null) {
        break missingId;
      }

      id = R.id.video_record_layout;
      ImageView videoRecordLayout = rootView.findViewById(id);
      if (videoRecordLayout == null) {
        break missingId;
      }

      id = R.id.video_render;
      NERtcVideoView videoRender = rootView.findViewById(id);
      if (videoRender == null) {
        break missingId;
      }

      id = R.id.video_view;
      AdvanceTextureView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all 43 lookups returned a view. The root is cast again for the rootView
      // parameter and is also passed as audienceLayout, so both fields refer to the same object.
      return new ActivityAudienceBinding((RelativeLayout) rootView, applyMasterAvatar,
          applyMasterName, applyingLayout, applyingTip, audienceCleanLayout,
          audienceInteractionLayout, audienceLayout, audioLinkBtn, btnClose, cancelLinkBtn,
          controlContainer, emoticonPickerView, initLayout, interactionBtn, interactionTip,
          liveInputBtn, liveScreenshotBtn, liveShotCover, liveVoiceBtn, masterHead, masterName,
          masterVolume, memberList, messageActivityBottomLayout, messageListView,
          messageListViewLayout, onMicList, onMicNameLayout, onMicTitle, onlineCountText,
          preparedLayout, preparedText, roomOwnerLayout, switchBtn, tipsBtn, tipsLayout, tipsMsg,
          titleLayout, titleView, videoLayout, videoLinkBtn, videoRecordLayout, videoRender,
          videoView);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry, for example
    // "com.obleren.wisdom:id/video_view". This way the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing ID in lookup order. Any other IDs that are also missing stay
    // unreported until this one is present in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
