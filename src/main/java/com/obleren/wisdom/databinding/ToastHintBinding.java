/*
 * Binds the toast_hint layout's icon and message views, which use the platform ids
 * android.R.id.icon and android.R.id.message rather than app ids, to non-null fields on a
 * LinearLayout root. inflate creates the hierarchy and bind checks both ids before building the
 * object.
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

public final class ToastHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  private ToastHintBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastHintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes become no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for the LinearLayout cast in
    // bind.
    View root = inflater.inflate(R.layout.toast_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastHintBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      // The platform id is recorded so that a missing view is reported under the android package.
      id = android.R.id.icon;
      ImageView icon = rootView.findViewById(android.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.message;
      TextView message = rootView.findViewById(android.R.id.message);
      if (message == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ToastHintBinding((LinearLayout) rootView, icon, message);
    }
    // For these platform ids getResourceName gives names such as android:id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
