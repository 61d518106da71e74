/*
 * Binds the activity_start_stamp layout: a RelativeLayout root, a RelativeLayout toolbar, and
 * eight clickable-looking controls built from ImageView and LinearLayout rather than Button.
 * inflate creates the views and passes the root to bind. bind looks up all nine children in a
 * fixed order and builds the holder only if every lookup succeeds. Since the controls are plain
 * views, any click handlers go on these fields directly, and the binding adds no behaviour of its
 * own.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ActivityStartStampBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The btn fields use ImageView for single icons and LinearLayout for grouped controls. Code that
   * sets images must use the ImageView ones, because LinearLayout has no image setter.
   */
  @NonNull
  public final ImageView btnBright;

  @NonNull
  public final LinearLayout btnFinish;

  @NonNull
  public final LinearLayout btnFlash;

  @NonNull
  public final ImageView btnFocus;

  @NonNull
  public final LinearLayout btnLeftIcon;

  @NonNull
  public final ImageView btnRecord;

  @NonNull
  public final LinearLayout btnResolution;

  @NonNull
  public final LinearLayout btnStampNum;

  /**
   * The toolbar id is a RelativeLayout in this layout, not a toolbar widget, so only ViewGroup and
   * View methods apply.
   */
  @NonNull
  public final RelativeLayout toolbar;

  private ActivityStartStampBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBright,
      @NonNull LinearLayout btnFinish, @NonNull LinearLayout btnFlash, @NonNull ImageView btnFocus,
      @NonNull LinearLayout btnLeftIcon, @NonNull ImageView btnRecord,
      @NonNull LinearLayout btnResolution, @NonNull LinearLayout btnStampNum,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.btnBright = btnBright;
    this.btnFinish = btnFinish;
    this.btnFlash = btnFlash;
    this.btnFocus = btnFocus;
    this.btnLeftIcon = btnLeftIcon;
    this.btnRecord = btnRecord;
    this.btnResolution = btnResolution;
    this.btnStampNum = btnStampNum;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartStampBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached with no parent layout params, ready for a call such as
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means addView below is the only attaching step, which runs
    // once and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_start_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartStampBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one leaves the block and is reported.
    int id;
    // Nine checks in order; if btnFocus and btnRecord are both absent, the loop stops at btnFocus,
    // and that is the id reported.
    missingId: {
      id = R.id.btnBright;
      // The generic findViewById result is cast on assignment, so a view of a different class
      // under btnBright throws ClassCastException here.
      ImageView btnBright = rootView.findViewById(id);
      if (btnBright == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      LinearLayout btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnFlash;
      LinearLayout btnFlash = rootView.findViewById(id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnFocus;
      ImageView btnFocus = rootView.findViewById(id);
      if (btnFocus == null) {
        break missingId;
      }

      id = R.id.btnLeftIcon;
      LinearLayout btnLeftIcon = rootView.findViewById(id);
      if (btnLeftIcon == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      ImageView btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btnResolution;
      LinearLayout btnResolution = rootView.findViewById(id);
      if (btnResolution == null) {
        break missingId;
      }

      id = R.id.btnStampNum;
      LinearLayout btnStampNum = rootView.findViewById(id);
      if (btnStampNum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout, even when all
      // nine children were found.
      return new ActivityStartStampBinding((RelativeLayout) rootView, btnBright, btnFinish, btnFlash,
          btnFocus, btnLeftIcon, btnRecord, btnResolution, btnStampNum, toolbar);
    }
    // id holds the last attempted lookup. If only the toolbar is missing, that is R.id.toolbar,
    // reported in its package:id/toolbar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
