/*
 * Wraps a status bar layout holding one description label inside its LinearLayout root. The root
 * is also exposed as statusNotifyBar. inflate builds the tree and bind finds the label by id,
 * throwing with its resource name if absent.
 */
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

public final class NetworkStatusBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statusDescLabel;

  /**
   * Same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final LinearLayout statusNotifyBar;

  private NetworkStatusBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statusDescLabel, @NonNull LinearLayout statusNotifyBar) {
    this.rootView = rootView;
    this.statusDescLabel = statusDescLabel;
    this.statusNotifyBar = statusNotifyBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. addView below runs only when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.network_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkStatusBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Only one id is looked up, so the message can only ever name status_desc_label.
    missingId: {
      id = R.id.status_desc_label;
      TextView statusDescLabel = rootView.findViewById(id);
      if (statusDescLabel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, once the label was
      // found.
      LinearLayout statusNotifyBar = (LinearLayout) rootView;

      return new NetworkStatusBarBinding((LinearLayout) rootView, statusDescLabel,
          statusNotifyBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
