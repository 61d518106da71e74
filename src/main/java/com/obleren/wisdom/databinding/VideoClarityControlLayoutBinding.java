/*
 * Holds typed references to the views of the video_clarity_control_layout layout, so callers need
 * not look them up by id. Both inflate overloads inflate that layout and pass its root to bind.
 * bind finds each required child by id and builds the instance through the private constructor,
 * and it can also be called directly on a view that is already inflated. Every field is final and
 * set once, so the references never change for the life of the binding.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class VideoClarityControlLayoutBinding implements ViewBinding {
  /**
   * Backing field for getRoot, kept private so the root is reached only through that method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flTitle;

  @NonNull
  public final TextView videoClarityButtonCancel;

  @NonNull
  public final LinearLayout videoClarityContentView;

  @NonNull
  public final View videoClarityDividerBottom;

  @NonNull
  public final View videoClarityDividerViewMid;

  @NonNull
  public final View videoClarityDividerViewTop;

  @NonNull
  public final TextView videoClarityHdContent;

  @NonNull
  public final CheckBox videoClarityHdIv;

  @NonNull
  public final RelativeLayout videoClarityHdRl;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootView and as the result of getRoot.
   */
  @NonNull
  public final RelativeLayout videoClarityLayout;

  @NonNull
  public final TextView videoClaritySdContent;

  @NonNull
  public final CheckBox videoClaritySdIv;

  @NonNull
  public final RelativeLayout videoClaritySdRl;

  @NonNull
  public final TextView videoClarityTitleView;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private VideoClarityControlLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flTitle, @NonNull TextView videoClarityButtonCancel,
      @NonNull LinearLayout videoClarityContentView, @NonNull View videoClarityDividerBottom,
      @NonNull View videoClarityDividerViewMid, @NonNull View videoClarityDividerViewTop,
      @NonNull TextView videoClarityHdContent, @NonNull CheckBox videoClarityHdIv,
      @NonNull RelativeLayout videoClarityHdRl, @NonNull RelativeLayout videoClarityLayout,
      @NonNull TextView videoClaritySdContent, @NonNull CheckBox videoClaritySdIv,
      @NonNull RelativeLayout videoClaritySdRl, @NonNull TextView videoClarityTitleView) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.videoClarityButtonCancel = videoClarityButtonCancel;
    this.videoClarityContentView = videoClarityContentView;
    this.videoClarityDividerBottom = videoClarityDividerBottom;
    this.videoClarityDividerViewMid = videoClarityDividerViewMid;
    this.videoClarityDividerViewTop = videoClarityDividerViewTop;
    this.videoClarityHdContent = videoClarityHdContent;
    this.videoClarityHdIv = videoClarityHdIv;
    this.videoClarityHdRl = videoClarityHdRl;
    this.videoClarityLayout = videoClarityLayout;
    this.videoClaritySdContent = videoClaritySdContent;
    this.videoClaritySdIv = videoClaritySdIv;
    this.videoClaritySdRl = videoClaritySdRl;
    this.videoClarityTitleView = videoClarityTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoClarityControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params for the root, so the root's layout_
    // attributes from the XML are dropped until it is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoClarityControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent is used only to build the root's layout
    // params, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.video_clarity_control_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, not on parent, so lookups stay inside this layout even after
    // it is attached.
    return bind(root);
  }

  @NonNull
  public static VideoClarityControlLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before looking it up, so when a break leaves the block, id still
    // names the view that was not found. Lookups run in field order, so if both fl_title and
    // video_clarity_button_cancel are absent, only fl_title is reported.
    missingId: {
      id = R.id.fl_title;
      // findViewById checks the root and then its descendants and returns the first match, so a
      // duplicated id resolves to whichever view is reached first.
      RelativeLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.video_clarity_button_cancel;
      TextView videoClarityButtonCancel = rootView.findViewById(id);
      if (videoClarityButtonCancel == null) {
        break missingId;
      }

      id = R.id.video_clarity_content_view;
      LinearLayout videoClarityContentView = rootView.findViewById(id);
      if (videoClarityContentView == null) {
        break missingId;
      }

      id = R.id.video_clarity_divider_bottom;
      View videoClarityDividerBottom = rootView.findViewById(id);
      if (videoClarityDividerBottom == null) {
        break missingId;
      }

      id = R.id.video_clarity_divider_view_mid;
      View videoClarityDividerViewMid = rootView.findViewById(id);
      if (videoClarityDividerViewMid == null) {
        break missingId;
      }

      id = R.id.video_clarity_divider_view_top;
      View videoClarityDividerViewTop = rootView.findViewById(id);
      if (videoClarityDividerViewTop == null) {
        break missingId;
      }

      id = R.id.video_clarity_hd_content;
      TextView videoClarityHdContent = rootView.findViewById(id);
      if (videoClarityHdContent == null) {
        break missingId;
      }

      id = R.id.video_clarity_hd_iv;
      CheckBox videoClarityHdIv = rootView.findViewById(id);
      if (videoClarityHdIv == null) {
        break missingId;
      }

      id = R.id.video_clarity_hd_rl;
      RelativeLayout videoClarityHdRl = rootView.findViewById(id);
      if (videoClarityHdRl == null) {
        break missingId;
      }

      // The root is used directly, with no lookup. A root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view exception.
      RelativeLayout videoClarityLayout = (RelativeLayout) rootView;

      id = R.id.video_clarity_sd_content;
      TextView videoClaritySdContent = rootView.findViewById(id);
      if (videoClaritySdContent == null) {
        break missingId;
      }

      id = R.id.video_clarity_sd_iv;
      CheckBox videoClaritySdIv = rootView.findViewById(id);
      if (videoClaritySdIv == null) {
        break missingId;
      }

      id = R.id.video_clarity_sd_rl;
      RelativeLayout videoClaritySdRl = rootView.findViewById(id);
      if (videoClaritySdRl == null) {
        break missingId;
      }

      id = R.id.video_clarity_title_view;
      TextView videoClarityTitleView = rootView.findViewById(id);
      if (videoClarityTitleView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view.
      return new VideoClarityControlLayoutBinding((RelativeLayout) rootView, flTitle,
          videoClarityButtonCancel, videoClarityContentView, videoClarityDividerBottom,
          videoClarityDividerViewMid, videoClarityDividerViewTop, videoClarityHdContent,
          videoClarityHdIv, videoClarityHdRl, videoClarityLayout, videoClaritySdContent,
          videoClaritySdIv, videoClaritySdRl, videoClarityTitleView);
    }
    // A missing view is reported as a NullPointerException carrying the full resource name of its
    // id, for example "com.obleren.wisdom:id/fl_title" when fl_title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
