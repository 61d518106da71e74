/*
 * Binds a progress dialog body: a FrameLayout root with a ProgressBar and a message TextView.
 * inflate loads the layout and passes the root to bind. bind looks up the bar and then the
 * message, throwing a NullPointerException that names the first one it cannot find.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

/**
 * Helps loading the nim_easy_progress_dialog.xml and construct the
 * layout in code.
 */
public final class NimEasyProgressDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar easyProgressBar;

  @NonNull
  public final TextView easyProgressDialogMessage;

  private NimEasyProgressDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar easyProgressBar, @NonNull TextView easyProgressDialogMessage) {
    this.rootView = rootView;
    this.easyProgressBar = easyProgressBar;
    this.easyProgressDialogMessage = easyProgressDialogMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimEasyProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEasyProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A true attachToParent then calls addView on parent, which must
    // be non-null.
    View root = inflater.inflate(R.layout.nim_easy_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimEasyProgressDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    String missingId;
    int id;
    // The bar is checked before the message, so if both are absent only easy_progress_bar is
    // named.
    missingId: {
      ProgressBar easyProgressBar = rootView.findViewById(R.id.easy_progress_bar);
      if (easyProgressBar == null) {
        id = R.id.easy_progress_bar;
        break missingId;
      }
      TextView easyProgressDialogMessage = rootView.findViewById(R.id.easy_progress_dialog_message);
      if (easyProgressDialogMessage == null) {
        id = R.id.easy_progress_dialog_message;
        break missingId;
      }
      // The root must be a FrameLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new NimEasyProgressDialogBinding((FrameLayout) rootView, easyProgressBar,
          easyProgressDialogMessage);
    }
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
