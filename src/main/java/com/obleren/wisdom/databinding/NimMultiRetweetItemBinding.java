/*
 * Holds typed references to the views of one forwarded-message row: a content container, a details
 * icon and text, a portrait image, session name, date and time text, and the row container. The
 * inflate methods create the layout and pass its root to bind. bind resolves each child by id in
 * declaration order, reuses the root as rlContainer, and throws on the first child that is absent.
 * Callers that already have an inflated row can call bind directly, as a list adapter's view
 * holder would.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.common.ui.imageview.HeadImageView;

public final class NimMultiRetweetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContentContainer;

  @NonNull
  public final ImageView imgDetails;

  @NonNull
  public final HeadImageView messageItemPortraitLeft;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvSessionName;

  @NonNull
  public final TextView tvTime;

  private NimMultiRetweetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContentContainer, @NonNull ImageView imgDetails,
      @NonNull HeadImageView messageItemPortraitLeft, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvDate, @NonNull TextView tvDetails, @NonNull TextView tvSessionName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flContentContainer = flContentContainer;
    this.imgDetails = imgDetails;
    this.messageItemPortraitLeft = messageItemPortraitLeft;
    this.rlContainer = rlContainer;
    this.tvDate = tvDate;
    this.tvDetails = tvDetails;
    this.tvSessionName = tvSessionName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMultiRetweetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root layout params from its container are not applied
    // and the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMultiRetweetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params; attachment happens below, so the returned
    // view is always the row root.
    View root = inflater.inflate(R.layout.nim_multi_retweet_item, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMultiRetweetItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById, so after a break it still holds the failing id.
    // For example, if img_details is missing, the error names img_details, and
    // message_item_portrait_left and the later ids are skipped.
    missingId: {
      id = R.id.fl_content_container;
      FrameLayout flContentContainer = rootView.findViewById(id);
      if (flContentContainer == null) {
        break missingId;
      }

      id = R.id.img_details;
      ImageView imgDetails = rootView.findViewById(id);
      if (imgDetails == null) {
        break missingId;
      }

      id = R.id.message_item_portrait_left;
      HeadImageView messageItemPortraitLeft = rootView.findViewById(id);
      if (messageItemPortraitLeft == null) {
        break missingId;
      }

      // rlContainer is the root itself, not a looked-up child. This cast runs only after the first
      // three lookups succeed, so a missing child is reported before a wrong root type would raise
      // ClassCastException.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_session_name;
      TextView tvSessionName = rootView.findViewById(id);
      if (tvSessionName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and rlContainer are the same object, so getRoot and rlContainer return the same
      // view.
      return new NimMultiRetweetItemBinding((RelativeLayout) rootView, flContentContainer,
          imgDetails, messageItemPortraitLeft, rlContainer, tvDate, tvDetails, tvSessionName,
          tvTime);
    }
    // Reached only through a break; the failing id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
