/*
 * Binds live_setting_dialog_layout, a LinearLayout root with one ImageView and six TextViews.
 * inflate builds the tree and calls bind, which finds each view by ID and stops at the first one
 * that is missing. A binding is only constructed when all seven views exist, so its fields are
 * never null.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class LiveSettingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final TextView tv1080p;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv24;

  @NonNull
  public final TextView tv30;

  @NonNull
  public final TextView tv360p;

  @NonNull
  public final TextView tv720p;

  private LiveSettingDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReset,
      @NonNull TextView tv1080p, @NonNull TextView tv15, @NonNull TextView tv24,
      @NonNull TextView tv30, @NonNull TextView tv360p, @NonNull TextView tv720p) {
    this.rootView = rootView;
    this.ivReset = ivReset;
    this.tv1080p = tv1080p;
    this.tv15 = tv15;
    this.tv24 = tv24;
    this.tv30 = tv30;
    this.tv360p = tv360p;
    this.tv720p = tv720p;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSettingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSettingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.live_setting_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSettingDialogLayoutBinding bind(@NonNull View rootView) {
    // Lookups run in field order (iv_reset, then tv_1080p, tv_15, tv_24, tv_30, tv_360p, tv_720p),
    // and id always holds the ID of the current one.
    int id;
    missingId: {
      id = R.id.iv_reset;
      ImageView ivReset = rootView.findViewById(id);
      if (ivReset == null) {
        break missingId;
      }

      // The six TextView lookups follow the same pattern: store the ID, look the view up, and
      // break on null so that the error path reports that ID.
      id = R.id.tv_1080p;
      TextView tv1080p = rootView.findViewById(id);
      if (tv1080p == null) {
        break missingId;
      }

      id = R.id.tv_15;
      TextView tv15 = rootView.findViewById(id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv_24;
      TextView tv24 = rootView.findViewById(id);
      if (tv24 == null) {
        break missingId;
      }

      id = R.id.tv_30;
      TextView tv30 = rootView.findViewById(id);
      if (tv30 == null) {
        break missingId;
      }

      id = R.id.tv_360p;
      TextView tv360p = rootView.findViewById(id);
      if (tv360p == null) {
        break missingId;
      }

      id = R.id.tv_720p;
      TextView tv720p = rootView.findViewById(id);
      if (tv720p == null) {
        break missingId;
      }

      // All seven lookups have succeeded by this point; the root cast to LinearLayout is the last
      // step that can fail.
      return new LiveSettingDialogLayoutBinding((LinearLayout) rootView, ivReset, tv1080p, tv15,
          tv24, tv30, tv360p, tv720p);
    }
    // If, for example, only tv_30 is missing, the first four lookups succeed and the message names
    // tv_30's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
