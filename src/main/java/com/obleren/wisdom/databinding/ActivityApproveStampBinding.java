/*
 * Holds typed references to the views of the activity_approve_stamp layout, whose root is a
 * RelativeLayout, so callers reach its 34 child views without doing their own lookups. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up each view id in
 * a fixed order and passes every result to the private constructor. An instance exists only when
 * every lookup succeeded, so each public field is non-null for the object's lifetime. The first id
 * that cannot be found ends binding with a NullPointerException naming that id.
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

public final class ActivityApproveStampBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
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

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnStamp;

  /**
   * Typed as a LinearLayout rather than a Button, so callers work with it through the general View
   * API (clicks, visibility); videoLinkBtn below is declared the same way.
   */
  @NonNull
  public final LinearLayout cancelLinkBtn;

  @NonNull
  public final RelativeLayout controlContainer;

  @NonNull
  public final RelativeLayout initLayout;

  /**
   * Declared as a TextView even though the name suggests a button, so any button behaviour comes
   * from View methods such as click listeners.
   */
  @NonNull
  public final TextView interactionBtn;

  @NonNull
  public final TextView interactionTip;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View liveShotCover;

  @NonNull
  public final Button liveVoiceBtn;

  @NonNull
  public final ImageView masterHead;

  @NonNull
  public final TextView masterName;

  /**
   * A RecyclerView shows nothing until a caller gives it a layout manager and an adapter; this
   * binding only stores the reference.
   */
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
  public final TextView tvStampNum;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final LinearLayout videoLinkBtn;

  /**
   * The field type must match both the tag in the layout and the local variable in bind; changing
   * one without the others makes the lookup in bind throw a ClassCastException.
   */
  @NonNull
  public final NERtcVideoView videoRender;

  @NonNull
  public final AdvanceTextureView videoView;

  private ActivityApproveStampBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView applyMasterAvatar, @NonNull TextView applyMasterName,
      @NonNull RelativeLayout applyingLayout, @NonNull TextView applyingTip,
      @NonNull RelativeLayout audienceCleanLayout,
      @NonNull RelativeLayout audienceInteractionLayout, @NonNull Button btnClose,
      @NonNull Button btnStamp, @NonNull LinearLayout cancelLinkBtn,
      @NonNull RelativeLayout controlContainer, @NonNull RelativeLayout initLayout,
      @NonNull TextView interactionBtn, @NonNull TextView interactionTip,
      @NonNull View liveShotCover, @NonNull Button liveVoiceBtn, @NonNull ImageView masterHead,
      @NonNull TextView masterName, @NonNull RecyclerView onMicList,
      @NonNull RelativeLayout onMicNameLayout, @NonNull RelativeLayout onMicTitle,
      @NonNull TextView onlineCountText, @NonNull LinearLayout preparedLayout,
      @NonNull TextView preparedText, @NonNull RelativeLayout roomOwnerLayout,
      @NonNull Button tipsBtn, @NonNull RelativeLayout tipsLayout, @NonNull TextView tipsMsg,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleView,
      @NonNull TextView tvStampNum, @NonNull RelativeLayout videoLayout,
      @NonNull LinearLayout videoLinkBtn, @NonNull NERtcVideoView videoRender,
      @NonNull AdvanceTextureView videoView) {
    this.rootView = rootView;
    this.applyMasterAvatar = applyMasterAvatar;
    this.applyMasterName = applyMasterName;
    this.applyingLayout = applyingLayout;
    this.applyingTip = applyingTip;
    this.audienceCleanLayout = audienceCleanLayout;
    this.audienceInteractionLayout = audienceInteractionLayout;
    this.btnClose = btnClose;
    this.btnStamp = btnStamp;
    this.cancelLinkBtn = cancelLinkBtn;
    this.controlContainer = controlContainer;
    this.initLayout = initLayout;
    this.interactionBtn = interactionBtn;
    this.interactionTip = interactionTip;
    this.liveShotCover = liveShotCover;
    this.liveVoiceBtn = liveVoiceBtn;
    this.masterHead = masterHead;
    this.masterName = masterName;
    this.onMicList = onMicList;
    this.onMicNameLayout = onMicNameLayout;
    this.onMicTitle = onMicTitle;
    this.onlineCountText = onlineCountText;
    this.preparedLayout = preparedLayout;
    this.preparedText = preparedText;
    this.roomOwnerLayout = roomOwnerLayout;
    this.tipsBtn = tipsBtn;
    this.tipsLayout = tipsLayout;
    this.tipsMsg = tipsMsg;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
    this.tvStampNum = tvStampNum;
    this.videoLayout = videoLayout;
    this.videoLinkBtn = videoLinkBtn;
    this.videoRender = videoRender;
    this.videoView = videoView;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can pass it to
   * setContentView or use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not apply the root element's layout_* attributes against a
   * container; this form suits a root that will be given to setContentView.
   */
  @NonNull
  public static ActivityApproveStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApproveStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent while still returning the inflated root itself. With true it would return the parent
    // instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_approve_stamp, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApproveStampBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the code after it, skipping the
    // return. The variable id keeps the last value assigned, so it identifies exactly the view
    // that was missing.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the first is
      // reported. findViewById searches rootView and its descendants. Its generic result is cast
      // to the declared local type, so a view of another class under this id throws a
      // ClassCastException here instead of the NullPointerException below.
      id = R.id.apply_master_avatar;
      ImageView applyMasterAvatar = rootView.findViewById(id);
      if (applyMasterAvatar == null) {
        break missingId;
      }

      id = R.id.apply_master_name;
      TextView applyMasterName = rootView.findViewById(id);
      if (applyMasterName == null) {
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

      id = R.id.btnClose;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnStamp;
      Button btnStamp = rootView.findViewById(id);
      if (btnStamp == null) {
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

      id = R.id.tvStampNum;
      TextView tvStampNum = rootView.findViewById(id);
      if (tvStampNum == null) {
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

      // The cast requires the root to be a RelativeLayout; calling bind on a different view type
      // throws a ClassCastException here even after every lookup succeeded. The argument order
      // must mirror the constructor's parameter order.
      return new ActivityApproveStampBinding((RelativeLayout) rootView, applyMasterAvatar,
          applyMasterName, applyingLayout, applyingTip, audienceCleanLayout,
          audienceInteractionLayout, btnClose, btnStamp, cancelLinkBtn, controlContainer,
          initLayout, interactionBtn, interactionTip, liveShotCover, liveVoiceBtn, masterHead,
          masterName, onMicList, onMicNameLayout, onMicTitle, onlineCountText, preparedLayout,
          preparedText, roomOwnerLayout, tipsBtn, tipsLayout, tipsMsg, titleLayout, titleView,
          tvStampNum, videoLayout, videoLinkBtn, videoRender, videoView);
    }
    // Reached only through a break. For example, if apply_master_avatar is found but
    // apply_master_name is not, id equals R.id.apply_master_name. getResourceName then returns its
    // full "package:id/apply_master_name" form, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
