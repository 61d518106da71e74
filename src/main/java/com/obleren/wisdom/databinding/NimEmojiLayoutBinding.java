/*
 * Binds the emoji panel: a LinearLayout root holding a tab strip inside a HorizontalScrollView, a
 * ViewPager, a bottom LinearLayout and a divider view. inflate loads the layout and hands its root
 * to bind. bind looks up five children by id in a fixed order and reuses the root as emojiLayout.
 * The first absent child aborts with a NullPointerException naming its resource; otherwise every
 * field is set once and never reassigned.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obleren.wisdom.R;

/**
 * Helps loading the nim_emoji_layout.xml and construct the
 * layout in code.
 */
public final class NimEmojiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emojTabView;

  @NonNull
  public final HorizontalScrollView emojTabViewContainer;

  /**
   * Same object as rootView: bind fills both from the cast root.
   */
  @NonNull
  public final LinearLayout emojiLayout;

  @NonNull
  public final LinearLayout layoutScrBottom;

  @NonNull
  public final ViewPager scrPlugin;

  @NonNull
  public final View topDividerLine;

  private NimEmojiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emojTabView, @NonNull HorizontalScrollView emojTabViewContainer,
      @NonNull LinearLayout emojiLayout, @NonNull LinearLayout layoutScrBottom,
      @NonNull ViewPager scrPlugin, @NonNull View topDividerLine) {
    this.rootView = rootView;
    this.emojTabView = emojTabView;
    this.emojTabViewContainer = emojTabViewContainer;
    this.emojiLayout = emojiLayout;
    this.layoutScrBottom = layoutScrBottom;
    this.scrPlugin = scrPlugin;
    this.topDividerLine = topDividerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. When attachToParent is true the root is added with addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.nim_emoji_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimEmojiLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    String missingId;
    int id;
    // Lookups run tab view, tab container, bottom layout, pager, divider. If several are missing,
    // only the earliest in that order is reported.
    missingId: {
      LinearLayout emojTabView = rootView.findViewById(R.id.emoj_tab_view);
      if (emojTabView == null) {
        id = R.id.emoj_tab_view;
        break missingId;
      }
      HorizontalScrollView emojTabViewContainer = rootView.findViewById(R.id.emoj_tab_view_container);
      if (emojTabViewContainer == null) {
        id = R.id.emoj_tab_view_container;
        break missingId;
      }
      // Taken straight from the root with no null check. A root that is not a LinearLayout throws
      // ClassCastException here, after the first two lookups have already passed.
      LinearLayout emojiLayout = (LinearLayout) rootView;
      LinearLayout layoutScrBottom = rootView.findViewById(R.id.layout_scr_bottom);
      if (layoutScrBottom == null) {
        id = R.id.layout_scr_bottom;
        break missingId;
      }
      ViewPager scrPlugin = rootView.findViewById(R.id.scrPlugin);
      if (scrPlugin == null) {
        id = R.id.scrPlugin;
        break missingId;
      }
      View topDividerLine = rootView.findViewById(R.id.top_divider_line);
      if (topDividerLine == null) {
        id = R.id.top_divider_line;
        break missingId;
      }
      // Reached only when all five lookups returned views, so every field of the new holder is
      // non-null.
      return new NimEmojiLayoutBinding((LinearLayout) rootView, emojTabView, emojTabViewContainer,
          emojiLayout, layoutScrBottom, scrPlugin, topDividerLine);
    }
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
