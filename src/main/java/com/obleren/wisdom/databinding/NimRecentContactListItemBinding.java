/*
 * Wraps the recent-contact list item layout so callers get typed references to its thirteen
 * required child views instead of looking them up one by one. inflate builds the layout from
 * R.layout.nim_recent_contact_list_item, optionally adds it to a parent, and hands the root to
 * bind. bind resolves every child id in a fixed order and either returns a fully populated binding
 * or throws as soon as one id is absent. Holders can keep the binding and reach the views through
 * its final fields and getRoot.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.common.ui.drop.DropFake;
import com.obleren.wisdom.uikit.common.ui.imageview.HeadImageView;

/**
 * Each public field is assigned exactly once in the constructor and is annotated non-null, so
 * after construction no field read needs a null check.
 */
public final class NimRecentContactListItemBinding implements ViewBinding {
  /**
   * The root stays private and is reachable only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final HeadImageView imgHead;

  @NonNull
  public final ImageView imgMsgStatus;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final FrameLayout portraitPanel;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOnlineState;

  @NonNull
  public final ImageView unreadNumberExplosion;

  @NonNull
  public final DropFake unreadNumberTip;

  /**
   * The constructor is private, so instances come only from bind. Its non-null guarantees
   * therefore rest on bind's checks having passed for every argument.
   */
  private NimRecentContactListItemBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull LinearLayout contentLayout, @NonNull HeadImageView imgHead,
      @NonNull ImageView imgMsgStatus, @NonNull ImageView ivLiveState,
      @NonNull FrameLayout portraitPanel, @NonNull View topLine, @NonNull TextView tvDateTime,
      @NonNull TextView tvMessage, @NonNull TextView tvNickname, @NonNull TextView tvOnlineState,
      @NonNull ImageView unreadNumberExplosion, @NonNull DropFake unreadNumberTip) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.contentLayout = contentLayout;
    this.imgHead = imgHead;
    this.imgMsgStatus = imgMsgStatus;
    this.ivLiveState = ivLiveState;
    this.portraitPanel = portraitPanel;
    this.topLine = topLine;
    this.tvDateTime = tvDateTime;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvOnlineState = tvOnlineState;
    this.unreadNumberExplosion = unreadNumberExplosion;
    this.unreadNumberTip = unreadNumberTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimRecentContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container. The
    // caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimRecentContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent is still used to
    // build layout params for the root, and the explicit addView below does the attaching, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.nim_recent_contact_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimRecentContactListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run top to bottom and id is overwritten before each one. For example, if
    // bottom_line and content_layout are found but img_head is not, the break leaves id holding
    // R.id.img_head. No later id is tried.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.img_head;
      HeadImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_msg_status;
      ImageView imgMsgStatus = rootView.findViewById(id);
      if (imgMsgStatus == null) {
        break missingId;
      }

      id = R.id.iv_live_state;
      ImageView ivLiveState = rootView.findViewById(id);
      if (ivLiveState == null) {
        break missingId;
      }

      id = R.id.portrait_panel;
      FrameLayout portraitPanel = rootView.findViewById(id);
      if (portraitPanel == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_online_state;
      TextView tvOnlineState = rootView.findViewById(id);
      if (tvOnlineState == null) {
        break missingId;
      }

      id = R.id.unread_number_explosion;
      ImageView unreadNumberExplosion = rootView.findViewById(id);
      if (unreadNumberExplosion == null) {
        break missingId;
      }

      id = R.id.unread_number_tip;
      DropFake unreadNumberTip = rootView.findViewById(id);
      if (unreadNumberTip == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the layout's root to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new NimRecentContactListItemBinding((LinearLayout) rootView, bottomLine, contentLayout,
          imgHead, imgMsgStatus, ivLiveState, portraitPanel, topLine, tvDateTime, tvMessage,
          tvNickname, tvOnlineState, unreadNumberExplosion, unreadNumberTip);
    }
    // The resource name comes back in package:type/entry form, so the message ends in something
    // like id/img_head for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
