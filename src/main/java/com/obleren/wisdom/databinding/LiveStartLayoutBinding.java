/*
 * Wraps the inflated live_start_layout view tree and keeps typed references to six of its child
 * views, resolved once so callers need not call findViewById themselves. Callers either inflate a
 * fresh tree through one of the two inflate overloads or hand an existing tree to bind. Both paths
 * end in bind, which checks every ID in a fixed order and builds the instance through the private
 * constructor. A bound instance never changes, since every field is final and set only in the
 * constructor.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

/** ViewBinding for layout/live_start_layout.xml. */
public final class LiveStartLayoutBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind gets it by casting the passed view to FrameLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton startBeautyBtn;

  @NonNull
  public final ImageView startLiveBgIv;

  @NonNull
  public final Button startLiveBtn;

  @NonNull
  public final LinearLayout startLiveControlLayout;

  @NonNull
  public final TextView startOrientationBtn;

  @NonNull
  public final ImageButton startSwitchBtn;

  private LiveStartLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageButton startBeautyBtn,
      @NonNull ImageView startLiveBgIv, @NonNull Button startLiveBtn,
      @NonNull LinearLayout startLiveControlLayout, @NonNull TextView startOrientationBtn,
      @NonNull ImageButton startSwitchBtn) {
    this.rootView = rootView;
    this.startBeautyBtn = startBeautyBtn;
    this.startLiveBgIv = startLiveBgIv;
    this.startLiveBtn = startLiveBtn;
    this.startLiveControlLayout = startLiveControlLayout;
    this.startOrientationBtn = startOrientationBtn;
    this.startSwitchBtn = startSwitchBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, no container supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value equal to the layout's own root, which is what
    // bind needs, while a non-null parent still supplies layout params; attaching is then done by
    // hand. With attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.live_start_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStartLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before testing, so a break leaves id naming the first
    // missing view in this order. For example, if start_live_btn were absent, the first two
    // lookups succeed and the message names start_live_btn. findViewById searches rootView and all
    // of its descendants.
    missingId: {
      id = R.id.start_beauty_btn;
      ImageButton startBeautyBtn = rootView.findViewById(id);
      if (startBeautyBtn == null) {
        break missingId;
      }

      id = R.id.start_live_bg_iv;
      ImageView startLiveBgIv = rootView.findViewById(id);
      if (startLiveBgIv == null) {
        break missingId;
      }

      id = R.id.start_live_btn;
      Button startLiveBtn = rootView.findViewById(id);
      if (startLiveBtn == null) {
        break missingId;
      }

      id = R.id.start_live_control_layout;
      LinearLayout startLiveControlLayout = rootView.findViewById(id);
      if (startLiveControlLayout == null) {
        break missingId;
      }

      id = R.id.start_orientation_btn;
      TextView startOrientationBtn = rootView.findViewById(id);
      if (startOrientationBtn == null) {
        break missingId;
      }

      id = R.id.start_switch_btn;
      ImageButton startSwitchBtn = rootView.findViewById(id);
      if (startSwitchBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the FrameLayout cast of the root happens
      // here, after the ID checks.
      return new LiveStartLayoutBinding((FrameLayout) rootView, startBeautyBtn, startLiveBgIv,
          startLiveBtn, startLiveControlLayout, startOrientationBtn, startSwitchBtn);
    }
    // Example message: Missing required view with ID: com.obleren.wisdom:id/start_switch_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
