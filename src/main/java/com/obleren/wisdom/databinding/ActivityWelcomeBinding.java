/*
 * Binds layout activity_welcome, with a RelativeLayout root, to five typed fields: two image
 * views, two LinearLayout containers and a TextView. inflate creates the tree and hands it to
 * bind. bind looks up each id in field order and builds the binding only when all five are found.
 * If one is absent it throws a NullPointerException naming that id, so a returned binding never
 * holds a null view.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdvertising;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llWelcomeJumpLink;

  @NonNull
  public final TextView tvCountdown;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAdvertising, @NonNull ImageView ivCover, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llWelcomeJumpLink, @NonNull TextView tvCountdown) {
    this.rootView = rootView;
    this.ivAdvertising = ivAdvertising;
    this.ivCover = ivCover;
    this.llBottom = llBottom;
    this.llWelcomeJumpLink = llWelcomeJumpLink;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the value returned is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // If ivAdvertising and ivCover exist but ll_bottom does not, id ends as R.id.ll_bottom and
    // tvCountdown is never looked up.
    missingId: {
      id = R.id.ivAdvertising;
      ImageView ivAdvertising = rootView.findViewById(id);
      if (ivAdvertising == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // The mixed-case id ll_welcome_jumpLink becomes field llWelcomeJumpLink; renaming the id in
      // the layout renames this R field and breaks the lookup until it is updated.
      id = R.id.ll_welcome_jumpLink;
      LinearLayout llWelcomeJumpLink = rootView.findViewById(id);
      if (llWelcomeJumpLink == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so inflating a variant whose root has another class
      // throws ClassCastException.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, ivAdvertising, ivCover,
          llBottom, llWelcomeJumpLink, tvCountdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is ever named, even when several views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
