/*
 * Gives typed access to 37 views of the activity_av_call layout, whose root must be a
 * RelativeLayout. Both inflate overloads inflate that layout and pass its root to bind. bind finds
 * each view in a fixed order and throws, naming the first id it cannot find. Only bind calls the
 * private constructor, so every field of a built instance is final and non-null, and getRoot
 * returns the same root the lookups were made under.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.obleren.wisdom.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, while the public
 * fields give direct access to the child views.
 */
public final class ActivityAvCallBinding implements ViewBinding {
  /**
   * Root handed to bind; kept private and exposed only through getRoot, so the root, not a child
   * field, is what gets attached to a window or parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout beCalledLayout;

  @NonNull
  public final LinearLayout btnAudioSwitch;

  @NonNull
  public final RelativeLayout btnBackground;

  @NonNull
  public final LinearLayout btnBeCallAccept;

  @NonNull
  public final LinearLayout btnBeCallCancel;

  @NonNull
  public final LinearLayout btnCallCancel;

  @NonNull
  public final LinearLayout btnCallMute;

  @NonNull
  public final LinearLayout btnCameraSwitch;

  @NonNull
  public final LinearLayout btnHandsFree;

  @NonNull
  public final RelativeLayout callOtherLayout;

  @NonNull
  public final LinearLayout callTimeLayout;

  @NonNull
  public final ImageView ivAudioSwitch;

  @NonNull
  public final ImageView ivBeCallAccept;

  @NonNull
  public final ImageView ivBeCallCancel;

  @NonNull
  public final ImageView ivCallUser;

  @NonNull
  public final ImageView ivCameraSwitch;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivHandsFree;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivOtherCallUser;

  /**
   * Typed as the RTC library's NERtcVideoView rather than a plain View; remoteVideoView below uses
   * the same type.
   */
  @NonNull
  public final NERtcVideoView localVideoView;

  @NonNull
  public final LinearLayout otherCallLayout;

  @NonNull
  public final NERtcVideoView remoteVideoView;

  @NonNull
  public final RelativeLayout topUserInfoLayout;

  @NonNull
  public final TextView tvAudioSwitch;

  @NonNull
  public final TextView tvBeCallAccept;

  @NonNull
  public final TextView tvBeCallCancel;

  @NonNull
  public final TextView tvCallComment;

  @NonNull
  public final TextView tvCallUser;

  @NonNull
  public final TextView tvCameraSwitch;

  @NonNull
  public final TextView tvCancel;

  /**
   * A Chronometer, the TextView subclass that shows elapsed time counted from a base value, even
   * though its name follows the tv prefix of the plain labels.
   */
  @NonNull
  public final Chronometer tvChatTime;

  @NonNull
  public final TextView tvHandsFree;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvOtherCallTips;

  @NonNull
  public final TextView tvOtherCallUser;

  @NonNull
  public final TextView tvRemoteVideoClose;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * argument was found non-null; each argument is stored unchanged in its matching field.
   */
  private ActivityAvCallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout beCalledLayout, @NonNull LinearLayout btnAudioSwitch,
      @NonNull RelativeLayout btnBackground, @NonNull LinearLayout btnBeCallAccept,
      @NonNull LinearLayout btnBeCallCancel, @NonNull LinearLayout btnCallCancel,
      @NonNull LinearLayout btnCallMute, @NonNull LinearLayout btnCameraSwitch,
      @NonNull LinearLayout btnHandsFree, @NonNull RelativeLayout callOtherLayout,
      @NonNull LinearLayout callTimeLayout, @NonNull ImageView ivAudioSwitch,
      @NonNull ImageView ivBeCallAccept, @NonNull ImageView ivBeCallCancel,
      @NonNull ImageView ivCallUser, @NonNull ImageView ivCameraSwitch, @NonNull ImageView ivCancel,
      @NonNull ImageView ivHandsFree, @NonNull ImageView ivMute,
      @NonNull ImageView ivOtherCallUser, @NonNull NERtcVideoView localVideoView,
      @NonNull LinearLayout otherCallLayout, @NonNull NERtcVideoView remoteVideoView,
      @NonNull RelativeLayout topUserInfoLayout, @NonNull TextView tvAudioSwitch,
      @NonNull TextView tvBeCallAccept, @NonNull TextView tvBeCallCancel,
      @NonNull TextView tvCallComment, @NonNull TextView tvCallUser,
      @NonNull TextView tvCameraSwitch, @NonNull TextView tvCancel,
      @NonNull Chronometer tvChatTime, @NonNull TextView tvHandsFree, @NonNull TextView tvMute,
      @NonNull TextView tvOtherCallTips, @NonNull TextView tvOtherCallUser,
      @NonNull TextView tvRemoteVideoClose) {
    this.rootView = rootView;
    this.beCalledLayout = beCalledLayout;
    this.btnAudioSwitch = btnAudioSwitch;
    this.btnBackground = btnBackground;
    this.btnBeCallAccept = btnBeCallAccept;
    this.btnBeCallCancel = btnBeCallCancel;
    this.btnCallCancel = btnCallCancel;
    this.btnCallMute = btnCallMute;
    this.btnCameraSwitch = btnCameraSwitch;
    this.btnHandsFree = btnHandsFree;
    this.callOtherLayout = callOtherLayout;
    this.callTimeLayout = callTimeLayout;
    this.ivAudioSwitch = ivAudioSwitch;
    this.ivBeCallAccept = ivBeCallAccept;
    this.ivBeCallCancel = ivBeCallCancel;
    this.ivCallUser = ivCallUser;
    this.ivCameraSwitch = ivCameraSwitch;
    this.ivCancel = ivCancel;
    this.ivHandsFree = ivHandsFree;
    this.ivMute = ivMute;
    this.ivOtherCallUser = ivOtherCallUser;
    this.localVideoView = localVideoView;
    this.otherCallLayout = otherCallLayout;
    this.remoteVideoView = remoteVideoView;
    this.topUserInfoLayout = topUserInfoLayout;
    this.tvAudioSwitch = tvAudioSwitch;
    this.tvBeCallAccept = tvBeCallAccept;
    this.tvBeCallCancel = tvBeCallCancel;
    this.tvCallComment = tvCallComment;
    this.tvCallUser = tvCallUser;
    this.tvCameraSwitch = tvCameraSwitch;
    this.tvCancel = tvCancel;
    this.tvChatTime = tvChatTime;
    this.tvHandsFree = tvHandsFree;
    this.tvMute = tvMute;
    this.tvOtherCallTips = tvOtherCallTips;
    this.tvOtherCallUser = tvOtherCallUser;
    this.tvRemoteVideoClose = tvRemoteVideoClose;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, which holds because bind casts the
   * root before construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build LayoutParams
   * from, and the caller must attach the root itself, for example with setContentView.
   */
  @NonNull
  public static ActivityAvCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater but attaching manually lets the parent build LayoutParams from
   * the root's layout_ attributes, while the add step stays under this method's control;
   * attachToParent true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityAvCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_av_call, parent, false);
    // addView runs before bind, so the inflated root is already in the parent even if bind then
    // throws for a missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    // All child lookups happen in bind; inflate adds none of its own.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the 37 ids, not only a freshly inflated one;
   * findViewById checks rootView itself and then its descendants, returning the first match for
   * each id.
   */
  @NonNull
  public static ActivityAvCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out of it, skipping the constructor call, and control
    // falls through to the error code below with id still holding the id that failed; lookups stop
    // at the first miss, so at most one missing id is reported.
    missingId: {
      // Checks run in field order; for example, if both beCalledLayout and tvMute are absent, only
      // beCalledLayout's name appears in the exception.
      id = R.id.beCalledLayout;
      RelativeLayout beCalledLayout = rootView.findViewById(id);
      if (beCalledLayout == null) {
        break missingId;
      }

      id = R.id.btnAudioSwitch;
      LinearLayout btnAudioSwitch = rootView.findViewById(id);
      if (btnAudioSwitch == null) {
        break missingId;
      }

      id = R.id.btnBackground;
      RelativeLayout btnBackground = rootView.findViewById(id);
      if (btnBackground == null) {
        break missingId;
      }

      id = R.id.btnBeCallAccept;
      LinearLayout btnBeCallAccept = rootView.findViewById(id);
      if (btnBeCallAccept == null) {
        break missingId;
      }

      id = R.id.btnBeCallCancel;
      LinearLayout btnBeCallCancel = rootView.findViewById(id);
      if (btnBeCallCancel == null) {
        break missingId;
      }

      id = R.id.btnCallCancel;
      LinearLayout btnCallCancel = rootView.findViewById(id);
      if (btnCallCancel == null) {
        break missingId;
      }

      id = R.id.btnCallMute;
      LinearLayout btnCallMute = rootView.findViewById(id);
      if (btnCallMute == null) {
        break missingId;
      }

      id = R.id.btnCameraSwitch;
      LinearLayout btnCameraSwitch = rootView.findViewById(id);
      if (btnCameraSwitch == null) {
        break missingId;
      }

      id = R.id.btnHandsFree;
      LinearLayout btnHandsFree = rootView.findViewById(id);
      if (btnHandsFree == null) {
        break missingId;
      }

      id = R.id.callOtherLayout;
      RelativeLayout callOtherLayout = rootView.findViewById(id);
      if (callOtherLayout == null) {
        break missingId;
      }

      id = R.id.callTimeLayout;
      LinearLayout callTimeLayout = rootView.findViewById(id);
      if (callTimeLayout == null) {
        break missingId;
      }

      id = R.id.ivAudioSwitch;
      ImageView ivAudioSwitch = rootView.findViewById(id);
      if (ivAudioSwitch == null) {
        break missingId;
      }

      id = R.id.ivBeCallAccept;
      ImageView ivBeCallAccept = rootView.findViewById(id);
      if (ivBeCallAccept == null) {
        break missingId;
      }

      id = R.id.ivBeCallCancel;
      ImageView ivBeCallCancel = rootView.findViewById(id);
      if (ivBeCallCancel == null) {
        break missingId;
      }

      id = R.id.ivCallUser;
      ImageView ivCallUser = rootView.findViewById(id);
      if (ivCallUser == null) {
        break missingId;
      }

      id = R.id.ivCameraSwitch;
      ImageView ivCameraSwitch = rootView.findViewById(id);
      if (ivCameraSwitch == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivHandsFree;
      ImageView ivHandsFree = rootView.findViewById(id);
      if (ivHandsFree == null) {
        break missingId;
      }

      id = R.id.ivMute;
      ImageView ivMute = rootView.findViewById(id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ivOtherCallUser;
      ImageView ivOtherCallUser = rootView.findViewById(id);
      if (ivOtherCallUser == null) {
        break missingId;
      }

      // Assigning the result to an NERtcVideoView variable casts it, so a view of another class
      // under this id throws ClassCastException here instead of reaching the null check.
      id = R.id.localVideoView;
      NERtcVideoView localVideoView = rootView.findViewById(id);
      if (localVideoView == null) {
        break missingId;
      }

      id = R.id.otherCallLayout;
      LinearLayout otherCallLayout = rootView.findViewById(id);
      if (otherCallLayout == null) {
        break missingId;
      }

      id = R.id.remoteVideoView;
      NERtcVideoView remoteVideoView = rootView.findViewById(id);
      if (remoteVideoView == null) {
        break missingId;
      }

      id = R.id.topUserInfoLayout;
      RelativeLayout topUserInfoLayout = rootView.findViewById(id);
      if (topUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.tvAudioSwitch;
      TextView tvAudioSwitch = rootView.findViewById(id);
      if (tvAudioSwitch == null) {
        break missingId;
      }

      id = R.id.tvBeCallAccept;
      TextView tvBeCallAccept = rootView.findViewById(id);
      if (tvBeCallAccept == null) {
        break missingId;
      }

      id = R.id.tvBeCallCancel;
      TextView tvBeCallCancel = rootView.findViewById(id);
      if (tvBeCallCancel == null) {
        break missingId;
      }

      id = R.id.tvCallComment;
      TextView tvCallComment = rootView.findViewById(id);
      if (tvCallComment == null) {
        break missingId;
      }

      id = R.id.tvCallUser;
      TextView tvCallUser = rootView.findViewById(id);
      if (tvCallUser == null) {
        break missingId;
      }

      id = R.id.tvCameraSwitch;
      TextView tvCameraSwitch = rootView.findViewById(id);
      if (tvCameraSwitch == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The view found here must be a Chronometer; a plain TextView under this id fails the cast
      // rather than the null check.
      id = R.id.tvChatTime;
      Chronometer tvChatTime = rootView.findViewById(id);
      if (tvChatTime == null) {
        break missingId;
      }

      id = R.id.tvHandsFree;
      TextView tvHandsFree = rootView.findViewById(id);
      if (tvHandsFree == null) {
        break missingId;
      }

      id = R.id.tvMute;
      TextView tvMute = rootView.findViewById(id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tvOtherCallTips;
      TextView tvOtherCallTips = rootView.findViewById(id);
      if (tvOtherCallTips == null) {
        break missingId;
      }

      id = R.id.tvOtherCallUser;
      TextView tvOtherCallUser = rootView.findViewById(id);
      if (tvOtherCallUser == null) {
        break missingId;
      }

      id = R.id.tvRemoteVideoClose;
      TextView tvRemoteVideoClose = rootView.findViewById(id);
      if (tvRemoteVideoClose == null) {
        break missingId;
      }

      // Reached only after all 37 lookups succeed; the cast then requires the root itself to be a
      // RelativeLayout, so any other root class throws ClassCastException even when every child
      // was found.
      return new ActivityAvCallBinding((RelativeLayout) rootView, beCalledLayout, btnAudioSwitch,
          btnBackground, btnBeCallAccept, btnBeCallCancel, btnCallCancel, btnCallMute,
          btnCameraSwitch, btnHandsFree, callOtherLayout, callTimeLayout, ivAudioSwitch,
          ivBeCallAccept, ivBeCallCancel, ivCallUser, ivCameraSwitch, ivCancel, ivHandsFree, ivMute,
          ivOtherCallUser, localVideoView, otherCallLayout, remoteVideoView, topUserInfoLayout,
          tvAudioSwitch, tvBeCallAccept, tvBeCallCancel, tvCallComment, tvCallUser, tvCameraSwitch,
          tvCancel, tvChatTime, tvHandsFree, tvMute, tvOtherCallTips, tvOtherCallUser,
          tvRemoteVideoClose);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps bind's NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
