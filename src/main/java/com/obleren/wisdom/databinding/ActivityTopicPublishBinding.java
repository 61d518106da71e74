/*
 * Binds the activity_topic_publish layout to fifteen typed views, including an EmojiEditText from
 * the vanniktech emoji library and a JzvdStd player from cn.jzvd. Both inflate methods end in
 * bind, which looks up fourteen ids in field order. It returns a binding only when every lookup
 * succeeds, and otherwise throws with the first missing id's resource name. rootLayout is not
 * looked up but is the root itself, so it and getRoot return the same RelativeLayout.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.vanniktech.emoji.EmojiEditText;
import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityTopicPublishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final LinearLayout btnAddTopic;

  @NonNull
  public final ImageView btnDelVideo;

  @NonNull
  public final LinearLayout btnEmoji;

  @NonNull
  public final LinearLayout btnImage;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final LinearLayout btnTopic;

  @NonNull
  public final LinearLayout btnVideo;

  /**
   * EmojiEditText comes from the vanniktech emoji library. The layout must declare that class
   * under etContent for the cast in bind to succeed.
   */
  @NonNull
  public final EmojiEditText etContent;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, reachable under its layout id as well as through getRoot. It is not a
   * separate child view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final FrameLayout videoLayout;

  /**
   * The player view from the cn.jzvd library, bound like any other view. This binding only holds
   * the reference and never starts, stops or releases it.
   */
  @NonNull
  public final JzvdStd videoPlayer;

  private ActivityTopicPublishBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomMenu, @NonNull LinearLayout btnAddTopic,
      @NonNull ImageView btnDelVideo, @NonNull LinearLayout btnEmoji,
      @NonNull LinearLayout btnImage, @NonNull TextView btnPublish, @NonNull LinearLayout btnTopic,
      @NonNull LinearLayout btnVideo, @NonNull EmojiEditText etContent, @NonNull ImageView ivEmoji,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rootLayout,
      @NonNull MyToolBar toolbar, @NonNull FrameLayout videoLayout, @NonNull JzvdStd videoPlayer) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.btnAddTopic = btnAddTopic;
    this.btnDelVideo = btnDelVideo;
    this.btnEmoji = btnEmoji;
    this.btnImage = btnImage;
    this.btnPublish = btnPublish;
    this.btnTopic = btnTopic;
    this.btnVideo = btnVideo;
    this.etContent = etContent;
    this.ivEmoji = ivEmoji;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. Attaching is a separate addView step,
    // so the returned view stays the layout root, and a null parent with attachToParent true
    // throws at that step.
    View root = inflater.inflate(R.layout.activity_topic_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicPublishBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step writes id before its lookup, so a break leaves id on the failed id. With several
    // views missing, say btnEmoji and videoPlayer, only btnEmoji is reported, because it is
    // checked first.
    missingId: {
      id = R.id.bottomMenu;
      LinearLayout bottomMenu = rootView.findViewById(id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.btnAddTopic;
      LinearLayout btnAddTopic = rootView.findViewById(id);
      if (btnAddTopic == null) {
        break missingId;
      }

      id = R.id.btnDelVideo;
      ImageView btnDelVideo = rootView.findViewById(id);
      if (btnDelVideo == null) {
        break missingId;
      }

      id = R.id.btnEmoji;
      LinearLayout btnEmoji = rootView.findViewById(id);
      if (btnEmoji == null) {
        break missingId;
      }

      id = R.id.btnImage;
      LinearLayout btnImage = rootView.findViewById(id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btnPublish;
      TextView btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btnTopic;
      LinearLayout btnTopic = rootView.findViewById(id);
      if (btnTopic == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      LinearLayout btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.etContent;
      // A view with this id that is not an EmojiEditText fails here with ClassCastException rather
      // than with the missing-view message.
      EmojiEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      ImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root carries the rootLayout id, so it is reused directly instead of searched for. id
      // keeps its previous value, because nothing here can be absent.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      FrameLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // Checked last, so if only the player is missing, every earlier lookup has already run and
      // the error names videoPlayer.
      JzvdStd videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityTopicPublishBinding((RelativeLayout) rootView, bottomMenu, btnAddTopic,
          btnDelVideo, btnEmoji, btnImage, btnPublish, btnTopic, btnVideo, etContent, ivEmoji,
          recyclerView, rootLayout, toolbar, videoLayout, videoPlayer);
    }
    // getResourceName converts the int id to its package:type/entry name for the message. An id
    // unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
