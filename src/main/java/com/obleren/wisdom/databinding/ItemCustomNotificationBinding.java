package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.common.ui.imageview.HeadImageView;

/**
 * Use the {@link #inflate} and {@link #bind} static methods to create a new instance.
 */
public final class ItemCustomNotificationBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view for the {@code bottom_line} child of {@link #rootView}.
   */
  @NonNull
  public final View bottomLine;

  /**
   * The view for the {@code img_head} child of {@link #rootView}.
   */
  @NonNull
  public final HeadImageView imgHead;

  /**
   * The view for the {@code top_line} child of {@link #rootView}.
   */
  @NonNull
  public final View topLine;

  /**
   * The view for the {@code tv_date_time} child of {@link #rootView}.
   */
  @NonNull
  public final TextView tvDateTime;

  /**
   * The view for the {@code tv_message} child of {@link #rootView}.
   */
  @NonNull
  public final TextView tvMessage;

  /**
   * The view for the {@code tv_nick_name} child of {@link #rootView}.
   */
  @NonNull
  public final TextView tvNickName;

  /**
   * Parameters follow the alphabetical order of the layout IDs, the same order as the lookups in
   * bind.
   */
  private ItemCustomNotificationBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull HeadImageView imgHead, @NonNull View topLine, @NonNull TextView tvDateTime,
      @NonNull TextView tvMessage, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imgHead = imgHead;
    this.topLine = topLine;
    this.tvDateTime = tvDateTime;
    this.tvMessage = tvMessage;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this binding.
   */
  @NonNull
  public static ItemCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this binding.
   */
  @NonNull
  public static ItemCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewBindingParent, boolean attachToParent) {
    // Attach is false so the return is the item root, not the parent. The parent only lends layout
    // params.
    View rootView = inflater.inflate(R.layout.item_custom_notification, viewBindingParent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      viewBindingParent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Bind static method to create a new instance.
   */
  public static ItemCustomNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in ID order. id always holds the one being tried, so only the first absent view
    // is reported.
    missingId: {
      // Typed as plain View, so any widget carrying this ID is accepted. The same applies to
      // top_line.
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.img_head;
      // A view with this ID that is not a HeadImageView throws ClassCastException rather than
      // reaching the missing-view path.
      HeadImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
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

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      return new ItemCustomNotificationBinding((LinearLayout) rootView, bottomLine, imgHead, topLine,
          tvDateTime, tvMessage, tvNickName);
    }
    // The message uses the layout's own ID spelling, such as tv_nick_name, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
