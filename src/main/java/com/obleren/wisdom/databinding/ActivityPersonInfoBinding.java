/*
 * Holds typed references to the 15 child views of the activity_person_info layout, rooted in a
 * LinearLayout, among them a HeadImageView from the app's uikit package and a MyToolBar. Either
 * inflate overload inflates the layout and hands its root to bind. bind resolves each view by id
 * in a fixed order, keeping the current id so that the first failure can be reported by name. Only
 * a complete set of views reaches the private constructor, which stores them in final fields that
 * stay fixed for the binding's lifetime.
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

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.common.ui.imageview.HeadImageView;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityPersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBuddy;

  @NonNull
  public final LinearLayout beginAudio;

  @NonNull
  public final LinearLayout beginChat;

  @NonNull
  public final ImageView btnDetail;

  @NonNull
  public final LinearLayout nickLayout;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final LinearLayout toggleLayout;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvPhone2;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView userAccount;

  /**
   * Typed as the app's HeadImageView, so the view with id user_head_image must be of that type or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final HeadImageView userHeadImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNick;

  /**
   * Private, so every instance passes through bind's checks; the parameter order must match the
   * argument order of the constructor call in bind.
   */
  private ActivityPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView addBuddy,
      @NonNull LinearLayout beginAudio, @NonNull LinearLayout beginChat,
      @NonNull ImageView btnDetail, @NonNull LinearLayout nickLayout,
      @NonNull RelativeLayout phoneLayout, @NonNull LinearLayout toggleLayout,
      @NonNull MyToolBar toolbar, @NonNull TextView tvPhone1, @NonNull TextView tvPhone2,
      @NonNull TextView tvPhoneTitle, @NonNull TextView userAccount,
      @NonNull HeadImageView userHeadImage, @NonNull TextView userName, @NonNull TextView userNick) {
    this.rootView = rootView;
    this.addBuddy = addBuddy;
    this.beginAudio = beginAudio;
    this.beginChat = beginChat;
    this.btnDetail = btnDetail;
    this.nickLayout = nickLayout;
    this.phoneLayout = phoneLayout;
    this.toggleLayout = toggleLayout;
    this.toolbar = toolbar;
    this.tvPhone1 = tvPhone1;
    this.tvPhone2 = tvPhone2;
    this.tvPhoneTitle = tvPhoneTitle;
    this.userAccount = userAccount;
    this.userHeadImage = userHeadImage;
    this.userName = userName;
    this.userNick = userNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root's layout params come from that
    // parent; passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Lookups run in the order written, so with both begin_chat and user_nick missing, id ends as
    // R.id.begin_chat and only that view is reported.
    missingId: {
      id = R.id.add_buddy;
      // Layout ids here use snake case, such as add_buddy, and each field uses the camel-case
      // form, such as addBuddy.
      TextView addBuddy = rootView.findViewById(id);
      if (addBuddy == null) {
        break missingId;
      }

      id = R.id.begin_audio;
      LinearLayout beginAudio = rootView.findViewById(id);
      if (beginAudio == null) {
        break missingId;
      }

      id = R.id.begin_chat;
      LinearLayout beginChat = rootView.findViewById(id);
      if (beginChat == null) {
        break missingId;
      }

      id = R.id.btnDetail;
      ImageView btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.nick_layout;
      LinearLayout nickLayout = rootView.findViewById(id);
      if (nickLayout == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      RelativeLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.toggle_layout;
      LinearLayout toggleLayout = rootView.findViewById(id);
      if (toggleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPhone1;
      TextView tvPhone1 = rootView.findViewById(id);
      if (tvPhone1 == null) {
        break missingId;
      }

      id = R.id.tvPhone2;
      TextView tvPhone2 = rootView.findViewById(id);
      if (tvPhone2 == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.user_account;
      TextView userAccount = rootView.findViewById(id);
      if (userAccount == null) {
        break missingId;
      }

      id = R.id.user_head_image;
      HeadImageView userHeadImage = rootView.findViewById(id);
      if (userHeadImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_nick;
      TextView userNick = rootView.findViewById(id);
      if (userNick == null) {
        break missingId;
      }

      // Reached only once all 15 lookups have returned non-null views; the cast requires the view
      // passed to bind to be a LinearLayout.
      return new ActivityPersonInfoBinding((LinearLayout) rootView, addBuddy, beginAudio,
          beginChat, btnDetail, nickLayout, phoneLayout, toggleLayout, toolbar, tvPhone1, tvPhone2,
          tvPhoneTitle, userAccount, userHeadImage, userName, userNick);
    }
    // getResourceName gives a readable name for the failed id, and it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
