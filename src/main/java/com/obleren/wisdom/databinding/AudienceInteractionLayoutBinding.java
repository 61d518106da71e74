/*
 * Wraps an inflated audience_interaction_layout tree and hands out typed references to its child
 * views. Callers reach it through either inflate overload, which inflates the layout and passes
 * the root to bind, or by calling bind directly on a view tree they already hold. bind finds each
 * child by ID in a fixed order and calls the private constructor only once all of them are found,
 * so an instance never holds a null view reference. The root must be a RelativeLayout, because
 * bind casts it to that type twice.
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
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class AudienceInteractionLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that audienceInteractionLayout
   * holds.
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

  /**
   * Not looked up by ID: bind casts the root view and stores it here, so this field and getRoot
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout audienceInteractionLayout;

  @NonNull
  public final LinearLayout audioLinkBtn;

  @NonNull
  public final RelativeLayout audioModeInitLayout;

  @NonNull
  public final TextView audioModeInteractionTip;

  @NonNull
  public final LinearLayout audioModeLink;

  @NonNull
  public final LinearLayout cancelLinkBtn;

  @NonNull
  public final RelativeLayout initLayout;

  @NonNull
  public final TextView interactionTip;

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
  public final LinearLayout vedioLinkBtn;

  private AudienceInteractionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView applyMasterAvatar, @NonNull TextView applyMasterName,
      @NonNull RelativeLayout applyingLayout, @NonNull TextView applyingTip,
      @NonNull RelativeLayout audienceInteractionLayout, @NonNull LinearLayout audioLinkBtn,
      @NonNull RelativeLayout audioModeInitLayout, @NonNull TextView audioModeInteractionTip,
      @NonNull LinearLayout audioModeLink, @NonNull LinearLayout cancelLinkBtn,
      @NonNull RelativeLayout initLayout, @NonNull TextView interactionTip, @NonNull Button tipsBtn,
      @NonNull RelativeLayout tipsLayout, @NonNull TextView tipsMsg,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleView,
      @NonNull LinearLayout vedioLinkBtn) {
    this.rootView = rootView;
    this.applyMasterAvatar = applyMasterAvatar;
    this.applyMasterName = applyMasterName;
    this.applyingLayout = applyingLayout;
    this.applyingTip = applyingTip;
    this.audienceInteractionLayout = audienceInteractionLayout;
    this.audioLinkBtn = audioLinkBtn;
    this.audioModeInitLayout = audioModeInitLayout;
    this.audioModeInteractionTip = audioModeInteractionTip;
    this.audioModeLink = audioModeLink;
    this.cancelLinkBtn = cancelLinkBtn;
    this.initLayout = initLayout;
    this.interactionTip = interactionTip;
    this.tipsBtn = tipsBtn;
    this.tipsLayout = tipsLayout;
    this.tipsMsg = tipsMsg;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
    this.vedioLinkBtn = vedioLinkBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudienceInteractionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudienceInteractionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so parent is
    // used only to build the root's layout params; the attach is done by hand in the next step.
    View root = inflater.inflate(R.layout.audience_interaction_layout, parent, false);
    if (attachToParent) {
      // Precondition: a true attachToParent needs a non-null parent, or this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudienceInteractionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before checking the result, so a break out of this labeled
    // block leaves id holding the first ID that was not found; the checks run in the order below,
    // so if both apply_master_avatar and tips_btn are absent, the error names apply_master_avatar.
    missingId: {
      id = R.id.apply_master_avatar;
      // findViewById casts its result to the declared type, so a view with this ID but another
      // class throws ClassCastException here instead of reaching the missing-ID path.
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

      // The root fills this field without any lookup, so a root that is not a RelativeLayout fails
      // with ClassCastException at this cast, not with the missing-ID error.
      RelativeLayout audienceInteractionLayout = (RelativeLayout) rootView;

      id = R.id.audio_link_btn;
      LinearLayout audioLinkBtn = rootView.findViewById(id);
      if (audioLinkBtn == null) {
        break missingId;
      }

      id = R.id.audio_mode_init_layout;
      RelativeLayout audioModeInitLayout = rootView.findViewById(id);
      if (audioModeInitLayout == null) {
        break missingId;
      }

      id = R.id.audio_mode_interaction_tip;
      TextView audioModeInteractionTip = rootView.findViewById(id);
      if (audioModeInteractionTip == null) {
        break missingId;
      }

      id = R.id.audio_mode_link;
      LinearLayout audioModeLink = rootView.findViewById(id);
      if (audioModeLink == null) {
        break missingId;
      }

      id = R.id.cancel_link_btn;
      LinearLayout cancelLinkBtn = rootView.findViewById(id);
      if (cancelLinkBtn == null) {
        break missingId;
      }

      id = R.id.init_layout;
      RelativeLayout initLayout = rootView.findViewById(id);
      if (initLayout == null) {
        break missingId;
      }

      id = R.id.interaction_tip;
      TextView interactionTip = rootView.findViewById(id);
      if (interactionTip == null) {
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

      id = R.id.vedio_link_btn;
      LinearLayout vedioLinkBtn = rootView.findViewById(id);
      if (vedioLinkBtn == null) {
        break missingId;
      }

      return new AudienceInteractionLayoutBinding((RelativeLayout) rootView, applyMasterAvatar,
          applyMasterName, applyingLayout, applyingTip, audienceInteractionLayout, audioLinkBtn,
          audioModeInitLayout, audioModeInteractionTip, audioModeLink, cancelLinkBtn, initLayout,
          interactionTip, tipsBtn, tipsLayout, tipsMsg, titleLayout, titleView, vedioLinkBtn);
    }
    // Reached only by a break; getResourceName turns the saved numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
