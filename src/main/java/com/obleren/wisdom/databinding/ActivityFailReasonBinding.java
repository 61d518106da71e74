/*
 * Binds the views of R.layout.activity_fail_reason: a LinearLayout root holding a MyToolBar and a
 * TextView kept as tvReason. Both inflate overloads pass the inflated root to bind. bind checks
 * both ids and throws, naming the first absent one, if either lookup fails.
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
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityFailReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvReason;

  private ActivityFailReasonBinding(@NonNull LinearLayout rootView, @NonNull MyToolBar toolbar,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFailReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFailReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it.
    View root = inflater.inflate(R.layout.activity_fail_reason, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFailReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // toolbar is checked before tvReason, so if both are missing the exception names toolbar.
    missingId: {
      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // Built only after both views are found. rootView must be a LinearLayout for this cast to
      // succeed.
      return new ActivityFailReasonBinding((LinearLayout) rootView, toolbar, tvReason);
    }
    // Converts the id held at the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
