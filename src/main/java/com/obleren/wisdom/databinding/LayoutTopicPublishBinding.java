/*
 * Binds layout_topic_publish, which exposes no child views, only its LinearLayout root. inflate
 * creates the tree and bind wraps it after a null check.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class LayoutTopicPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutTopicPublishBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with no child fields, inflation goes through bind so that the null check and root cast
    // apply the same way as for every other layout.
    View root = inflater.inflate(R.layout.layout_topic_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicPublishBinding bind(@NonNull View rootView) {
    // With no ID lookups there is no missing-view path, so this null check is the only validation
    // besides the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new LayoutTopicPublishBinding((LinearLayout) rootView);
  }
}
