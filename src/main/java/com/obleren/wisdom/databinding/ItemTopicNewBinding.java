/*
 * Wraps the item_topic_new layout so callers reach its views without repeated lookups. Either
 * inflate overload builds the view tree and hands the root to bind, which finds the single
 * ImageView by ID and stores it with the root. When that view is absent, bind throws instead of
 * returning a half-filled binding.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ItemTopicNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTopicNew;

  private ItemTopicNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTopicNew) {
    this.rootView = rootView;
    this.ivTopicNew = ivTopicNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately below; passing true for attachToParent therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_topic_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path below, where id still
    // holds the ID that was not found.
    missingId: {
      id = R.id.ivTopicNew;
      ImageView ivTopicNew = rootView.findViewById(id);
      if (ivTopicNew == null) {
        break missingId;
      }

      return new ItemTopicNewBinding((RelativeLayout) rootView, ivTopicNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
