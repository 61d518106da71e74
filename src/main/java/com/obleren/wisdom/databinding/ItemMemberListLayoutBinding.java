/*
 * Binds the views of the item_member_list_layout resource to typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up seventeen child views by id in a fixed order and passes them, with the root
 * cast to RelativeLayout, to the private constructor. An instance therefore exists only when every
 * view was found, and its fields never change afterwards.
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

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.obleren.wisdom.R;

public final class ItemMemberListLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout audienceLivingLayout;

  @NonNull
  public final RelativeLayout audienceLoadingLayout;

  @NonNull
  public final TextView audienceVolume;

  @NonNull
  public final RelativeLayout audioModeAudienceLayout;

  /**
   * Typed as the NERtc SDK video view, so the view under bypass_video_render must be that class or
   * a subclass; any other type fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final NERtcVideoView bypassVideoRender;

  @NonNull
  public final TextView closeCancel;

  @NonNull
  public final TextView closeConfirm;

  @NonNull
  public final RelativeLayout interactionCloseBtn;

  @NonNull
  public final LinearLayout interactionCloseConfirmLayout;

  @NonNull
  public final TextView interactionCloseConfirmTipsTv;

  @NonNull
  public final ImageView interactionCloseVoice;

  @NonNull
  public final RelativeLayout interactionCloseVoiceBtn;

  @NonNull
  public final TextView loadingClosingText;

  @NonNull
  public final TextView loadingName;

  @NonNull
  public final TextView noVideoBg;

  @NonNull
  public final ImageView onMicAvatar;

  @NonNull
  public final TextView showLinkTip;

  /**
   * Private, so bind is the only way in; it stores the references as given and checks nothing,
   * relying on bind having rejected nulls.
   */
  private ItemMemberListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout audienceLivingLayout,
      @NonNull RelativeLayout audienceLoadingLayout, @NonNull TextView audienceVolume,
      @NonNull RelativeLayout audioModeAudienceLayout, @NonNull NERtcVideoView bypassVideoRender,
      @NonNull TextView closeCancel, @NonNull TextView closeConfirm,
      @NonNull RelativeLayout interactionCloseBtn,
      @NonNull LinearLayout interactionCloseConfirmLayout,
      @NonNull TextView interactionCloseConfirmTipsTv, @NonNull ImageView interactionCloseVoice,
      @NonNull RelativeLayout interactionCloseVoiceBtn, @NonNull TextView loadingClosingText,
      @NonNull TextView loadingName, @NonNull TextView noVideoBg, @NonNull ImageView onMicAvatar,
      @NonNull TextView showLinkTip) {
    this.rootView = rootView;
    this.audienceLivingLayout = audienceLivingLayout;
    this.audienceLoadingLayout = audienceLoadingLayout;
    this.audienceVolume = audienceVolume;
    this.audioModeAudienceLayout = audioModeAudienceLayout;
    this.bypassVideoRender = bypassVideoRender;
    this.closeCancel = closeCancel;
    this.closeConfirm = closeConfirm;
    this.interactionCloseBtn = interactionCloseBtn;
    this.interactionCloseConfirmLayout = interactionCloseConfirmLayout;
    this.interactionCloseConfirmTipsTv = interactionCloseConfirmTipsTv;
    this.interactionCloseVoice = interactionCloseVoice;
    this.interactionCloseVoiceBtn = interactionCloseVoiceBtn;
    this.loadingClosingText = loadingClosingText;
    this.loadingName = loadingName;
    this.noVideoBg = noVideoBg;
    this.onMicAvatar = onMicAvatar;
    this.showLinkTip = showLinkTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot generate layout params for the root, so the layout's
    // root width and height attributes have no effect until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are generated for the root, and attaching is left
    // to the next step. With attach set to true, inflate would return the parent instead of the
    // inflated root that bind needs.
    View root = inflater.inflate(R.layout.item_member_list_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants, so a matching id nested at any
      // depth counts, and the first match found wins if an id appears twice.
      id = R.id.audience_living_layout;
      RelativeLayout audienceLivingLayout = rootView.findViewById(id);
      if (audienceLivingLayout == null) {
        break missingId;
      }

      id = R.id.audience_loading_layout;
      RelativeLayout audienceLoadingLayout = rootView.findViewById(id);
      if (audienceLoadingLayout == null) {
        break missingId;
      }

      id = R.id.audience_volume;
      TextView audienceVolume = rootView.findViewById(id);
      if (audienceVolume == null) {
        break missingId;
      }

      id = R.id.audio_mode_audience_layout;
      RelativeLayout audioModeAudienceLayout = rootView.findViewById(id);
      if (audioModeAudienceLayout == null) {
        break missingId;
      }

      id = R.id.bypass_video_render;
      NERtcVideoView bypassVideoRender = rootView.findViewById(id);
      if (bypassVideoRender == null) {
        break missingId;
      }

      id = R.id.close_cancel;
      TextView closeCancel = rootView.findViewById(id);
      if (closeCancel == null) {
        break missingId;
      }

      id = R.id.close_confirm;
      TextView closeConfirm = rootView.findViewById(id);
      if (closeConfirm == null) {
        break missingId;
      }

      id = R.id.interaction_close_btn;
      RelativeLayout interactionCloseBtn = rootView.findViewById(id);
      if (interactionCloseBtn == null) {
        break missingId;
      }

      id = R.id.interaction_close_confirm_layout;
      LinearLayout interactionCloseConfirmLayout = rootView.findViewById(id);
      if (interactionCloseConfirmLayout == null) {
        break missingId;
      }

      id = R.id.interaction_close_confirm_tips_tv;
      TextView interactionCloseConfirmTipsTv = rootView.findViewById(id);
      if (interactionCloseConfirmTipsTv == null) {
        break missingId;
      }

      id = R.id.interaction_close_voice;
      ImageView interactionCloseVoice = rootView.findViewById(id);
      if (interactionCloseVoice == null) {
        break missingId;
      }

      id = R.id.interaction_close_voice_btn;
      RelativeLayout interactionCloseVoiceBtn = rootView.findViewById(id);
      if (interactionCloseVoiceBtn == null) {
        break missingId;
      }

      id = R.id.loading_closing_text;
      TextView loadingClosingText = rootView.findViewById(id);
      if (loadingClosingText == null) {
        break missingId;
      }

      id = R.id.loading_name;
      TextView loadingName = rootView.findViewById(id);
      if (loadingName == null) {
        break missingId;
      }

      id = R.id.no_video_bg;
      TextView noVideoBg = rootView.findViewById(id);
      if (noVideoBg == null) {
        break missingId;
      }

      id = R.id.on_mic_avatar;
      ImageView onMicAvatar = rootView.findViewById(id);
      if (onMicAvatar == null) {
        break missingId;
      }

      // Example: if the first fifteen views exist but on_mic_avatar does not, bind breaks at the
      // sixteenth lookup with id still R.id.on_mic_avatar, and show_link_tip is never searched.
      id = R.id.show_link_tip;
      TextView showLinkTip = rootView.findViewById(id);
      if (showLinkTip == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other root class throws ClassCastException
      // here even after all seventeen lookups succeed.
      return new ItemMemberListLayoutBinding((RelativeLayout) rootView, audienceLivingLayout,
          audienceLoadingLayout, audienceVolume, audioModeAudienceLayout, bypassVideoRender,
          closeCancel, closeConfirm, interactionCloseBtn, interactionCloseConfirmLayout,
          interactionCloseConfirmTipsTv, interactionCloseVoice, interactionCloseVoiceBtn,
          loadingClosingText, loadingName, noVideoBg, onMicAvatar, showLinkTip);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message, and
    // throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a complete
    // binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
