/*
 * Maps the views of the nim_message_activity layout to typed fields, so callers use them without
 * doing their own lookups. The inflate methods build the view tree from that layout and pass its
 * root to bind. bind can also be handed a tree that already exists. bind looks up each id in a
 * fixed order and calls the private constructor only when every lookup succeeds, so a built
 * instance never holds a null field. If any id is absent, bind throws a NullPointerException that
 * names the first missing one instead of returning.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.business.session.emoji.EmoticonPickerView;
import com.obleren.wisdom.uikit.business.session.helper.MsgBkImageView;
import com.obleren.wisdom.view.MyToolBar;

public final class NimMessageActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value returned by getRoot. bind passes the same root view for
   * messageFragmentContainer, so both fields refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button audioRecord;

  @NonNull
  public final RelativeLayout audioTextSwitchLayout;

  @NonNull
  public final ImageView btnDetail;

  @NonNull
  public final ImageView buttonAudioMessage;

  @NonNull
  public final ImageView buttonMoreFuntionInText;

  @NonNull
  public final TextView buttonSendMessage;

  @NonNull
  public final ImageView buttonTextMessage;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final FrameLayout layoutPlayAudio;

  @NonNull
  public final MsgBkImageView messageActivityBackground;

  /**
   * Found by id below the root here, whereas NimMessageActivityBottomLayoutBinding stores its own
   * root in a field of this name. The same holds for messageActivityLayout with
   * NimMessageFragmentBinding and for textMessageLayout with NimMessageActivityTextLayoutBinding.
   */
  @NonNull
  public final LinearLayout messageActivityBottomLayout;

  @NonNull
  public final LinearLayout messageActivityLayout;

  @NonNull
  public final FrameLayout messageActivityListViewContainer;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout messageFragmentContainer;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final FrameLayout sendLayout;

  @NonNull
  public final FrameLayout switchLayout;

  @NonNull
  public final FrameLayout teamNotifyBarPanel;

  @NonNull
  public final RelativeLayout textMessageLayout;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView timerTip;

  @NonNull
  public final LinearLayout timerTipContainer;

  @NonNull
  public final MyToolBar toolbar;

  private NimMessageActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button audioRecord,
      @NonNull RelativeLayout audioTextSwitchLayout, @NonNull ImageView btnDetail,
      @NonNull ImageView buttonAudioMessage, @NonNull ImageView buttonMoreFuntionInText,
      @NonNull TextView buttonSendMessage, @NonNull ImageView buttonTextMessage,
      @NonNull EditText editTextMessage, @NonNull ImageView emojiButton,
      @NonNull EmoticonPickerView emoticonPickerView, @NonNull FrameLayout layoutPlayAudio,
      @NonNull MsgBkImageView messageActivityBackground,
      @NonNull LinearLayout messageActivityBottomLayout, @NonNull LinearLayout messageActivityLayout,
      @NonNull FrameLayout messageActivityListViewContainer,
      @NonNull RelativeLayout messageFragmentContainer, @NonNull RecyclerView messageListView,
      @NonNull FrameLayout sendLayout, @NonNull FrameLayout switchLayout,
      @NonNull FrameLayout teamNotifyBarPanel, @NonNull RelativeLayout textMessageLayout,
      @NonNull Chronometer timer, @NonNull TextView timerTip,
      @NonNull LinearLayout timerTipContainer, @NonNull MyToolBar toolbar) {
    this.rootView = rootView;
    this.audioRecord = audioRecord;
    this.audioTextSwitchLayout = audioTextSwitchLayout;
    this.btnDetail = btnDetail;
    this.buttonAudioMessage = buttonAudioMessage;
    this.buttonMoreFuntionInText = buttonMoreFuntionInText;
    this.buttonSendMessage = buttonSendMessage;
    this.buttonTextMessage = buttonTextMessage;
    this.editTextMessage = editTextMessage;
    this.emojiButton = emojiButton;
    this.emoticonPickerView = emoticonPickerView;
    this.layoutPlayAudio = layoutPlayAudio;
    this.messageActivityBackground = messageActivityBackground;
    this.messageActivityBottomLayout = messageActivityBottomLayout;
    this.messageActivityLayout = messageActivityLayout;
    this.messageActivityListViewContainer = messageActivityListViewContainer;
    this.messageFragmentContainer = messageFragmentContainer;
    this.messageListView = messageListView;
    this.sendLayout = sendLayout;
    this.switchLayout = switchLayout;
    this.teamNotifyBarPanel = teamNotifyBarPanel;
    this.textMessageLayout = textMessageLayout;
    this.timer = timer;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. LayoutInflater therefore has no container to resolve
   * the layout parameters of the layout's root element against.
   */
  @NonNull
  public static NimMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static NimMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root rather than
    // parent. A non-null parent only supplies the layout parameters for that root. Attaching is
    // done separately afterwards, so bind always receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.nim_message_activity, parent, false);
    // Appends root as the last child of parent. bind works on root alone, so the binding is the
    // same whether or not root was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one produced by inflate. findViewById searches rootView and
   * its descendants. If a matching id belongs to a view of another class, the typed assignment
   * throws a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static NimMessageActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every findViewById, so after a break it names exactly the view that was not
    // found. Example: if audioRecord, audioTextSwitchLayout and btnDetail are found but
    // buttonAudioMessage is null, id is R.id.buttonAudioMessage and none of the later views are
    // searched.
    missingId: {
      id = R.id.audioRecord;
      Button audioRecord = rootView.findViewById(id);
      if (audioRecord == null) {
        break missingId;
      }

      id = R.id.audioTextSwitchLayout;
      RelativeLayout audioTextSwitchLayout = rootView.findViewById(id);
      if (audioTextSwitchLayout == null) {
        break missingId;
      }

      id = R.id.btnDetail;
      ImageView btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.buttonAudioMessage;
      ImageView buttonAudioMessage = rootView.findViewById(id);
      if (buttonAudioMessage == null) {
        break missingId;
      }

      id = R.id.buttonMoreFuntionInText;
      ImageView buttonMoreFuntionInText = rootView.findViewById(id);
      if (buttonMoreFuntionInText == null) {
        break missingId;
      }

      id = R.id.buttonSendMessage;
      TextView buttonSendMessage = rootView.findViewById(id);
      if (buttonSendMessage == null) {
        break missingId;
      }

      id = R.id.buttonTextMessage;
      ImageView buttonTextMessage = rootView.findViewById(id);
      if (buttonTextMessage == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      EditText editTextMessage = rootView.findViewById(id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.emoji_button;
      ImageView emojiButton = rootView.findViewById(id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.emoticon_picker_view;
      EmoticonPickerView emoticonPickerView = rootView.findViewById(id);
      if (emoticonPickerView == null) {
        break missingId;
      }

      id = R.id.layoutPlayAudio;
      FrameLayout layoutPlayAudio = rootView.findViewById(id);
      if (layoutPlayAudio == null) {
        break missingId;
      }

      id = R.id.message_activity_background;
      MsgBkImageView messageActivityBackground = rootView.findViewById(id);
      if (messageActivityBackground == null) {
        break missingId;
      }

      id = R.id.messageActivityBottomLayout;
      LinearLayout messageActivityBottomLayout = rootView.findViewById(id);
      if (messageActivityBottomLayout == null) {
        break missingId;
      }

      id = R.id.messageActivityLayout;
      LinearLayout messageActivityLayout = rootView.findViewById(id);
      if (messageActivityLayout == null) {
        break missingId;
      }

      id = R.id.message_activity_list_view_container;
      FrameLayout messageActivityListViewContainer = rootView.findViewById(id);
      if (messageActivityListViewContainer == null) {
        break missingId;
      }

      // This step sets no id and does no lookup, because the root itself is the container. The
      // cast is reached only after the fifteen earlier lookups have succeeded. If rootView is not
      // a RelativeLayout, it throws a ClassCastException here.
      RelativeLayout messageFragmentContainer = (RelativeLayout) rootView;

      id = R.id.messageListView;
      RecyclerView messageListView = rootView.findViewById(id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.sendLayout;
      FrameLayout sendLayout = rootView.findViewById(id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.switchLayout;
      FrameLayout switchLayout = rootView.findViewById(id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.team_notify_bar_panel;
      FrameLayout teamNotifyBarPanel = rootView.findViewById(id);
      if (teamNotifyBarPanel == null) {
        break missingId;
      }

      id = R.id.textMessageLayout;
      RelativeLayout textMessageLayout = rootView.findViewById(id);
      if (textMessageLayout == null) {
        break missingId;
      }

      id = R.id.timer;
      Chronometer timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_tip;
      TextView timerTip = rootView.findViewById(id);
      if (timerTip == null) {
        break missingId;
      }

      id = R.id.timer_tip_container;
      LinearLayout timerTipContainer = rootView.findViewById(id);
      if (timerTipContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 24 lookups have succeeded. The root is passed twice, once as
      // rootView and once as messageFragmentContainer.
      return new NimMessageActivityBinding((RelativeLayout) rootView, audioRecord,
          audioTextSwitchLayout, btnDetail, buttonAudioMessage, buttonMoreFuntionInText,
          buttonSendMessage, buttonTextMessage, editTextMessage, emojiButton, emoticonPickerView,
          layoutPlayAudio, messageActivityBackground, messageActivityBottomLayout,
          messageActivityLayout, messageActivityListViewContainer, messageFragmentContainer,
          messageListView, sendLayout, switchLayout, teamNotifyBarPanel, textMessageLayout, timer,
          timerTip, timerTipContainer, toolbar);
    }
    // Reached only through a break, so id holds the first missing view. getResourceName turns it
    // into a readable name, for example com.obleren.wisdom:id/timer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind or inflate therefore get either a complete binding or this exception, never
    // a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
