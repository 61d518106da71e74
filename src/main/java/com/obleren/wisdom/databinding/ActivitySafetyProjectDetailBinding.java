/*
 * Wraps the activity_safety_project_detail layout, whose RelativeLayout root contains, somewhere
 * in its tree, an app bar, a toolbar, sliding tabs, a view pager, several text views, a button
 * list and a bottom area with a group layout and unread label. inflate turns the layout into views
 * and hands the root to bind. bind fetches all fourteen children by id and calls the private
 * constructor only when every one is found. The fields are final and set once, so a binding stays
 * tied to the single view tree it was built from, and a fresh tree needs a fresh inflate or bind.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.obleren.wisdom.R;

public final class ActivitySafetyProjectDetailBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. Its type is RelativeLayout, so a layout whose top element has
   * another class fails at the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout btnLeftIcon;

  @NonNull
  public final TextView itemProjectBtn;

  @NonNull
  public final RecyclerView projectDetailBtnList;

  @NonNull
  public final FrameLayout projectGroupLayout;

  @NonNull
  public final TextView projectGroupUnread;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * This binding holds the toolbar id as an androidx Toolbar, while other bindings here type the
   * same id as MyToolBar or RelativeLayout. Each binding follows its own layout, so the field
   * types are not interchangeable between them.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvProjectDate;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySafetyProjectDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout bottomLayout,
      @NonNull LinearLayout btnLeftIcon, @NonNull TextView itemProjectBtn,
      @NonNull RecyclerView projectDetailBtnList, @NonNull FrameLayout projectGroupLayout,
      @NonNull TextView projectGroupUnread, @NonNull SlidingTabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvFailReason, @NonNull TextView tvProjectDate,
      @NonNull TextView tvProjectName, @NonNull TextView tvState, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomLayout = bottomLayout;
    this.btnLeftIcon = btnLeftIcon;
    this.itemProjectBtn = itemProjectBtn;
    this.projectDetailBtnList = projectDetailBtnList;
    this.projectGroupLayout = projectGroupLayout;
    this.projectGroupUnread = projectGroupUnread;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvFailReason = tvFailReason;
    this.tvProjectDate = tvProjectDate;
    this.tvProjectName = tvProjectName;
    this.tvState = tvState;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent with no attaching, so the root's layout_ attributes are not turned into
   * layout params until a container adds it.
   */
  @NonNull
  public static ActivitySafetyProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated tree detached even when a parent is given, and the parent only
    // supplies layout params. Attaching happens below, so it is done once.
    View root = inflater.inflate(R.layout.activity_safety_project_detail, parent, false);
    // This branch needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, since findViewById checks the root and its
   * descendants. The root itself must still be a RelativeLayout for the final cast.
   */
  @NonNull
  public static ActivitySafetyProjectDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // findViewById returns a generic type that is cast to the declared type on assignment. A
      // view of another class under this id throws ClassCastException here rather than reaching
      // the null check.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnLeftIcon;
      LinearLayout btnLeftIcon = rootView.findViewById(id);
      if (btnLeftIcon == null) {
        break missingId;
      }

      id = R.id.item_project_btn;
      TextView itemProjectBtn = rootView.findViewById(id);
      if (itemProjectBtn == null) {
        break missingId;
      }

      id = R.id.project_detail_btn_list;
      RecyclerView projectDetailBtnList = rootView.findViewById(id);
      if (projectDetailBtnList == null) {
        break missingId;
      }

      id = R.id.project_group_layout;
      FrameLayout projectGroupLayout = rootView.findViewById(id);
      if (projectGroupLayout == null) {
        break missingId;
      }

      id = R.id.project_group_unread;
      TextView projectGroupUnread = rootView.findViewById(id);
      if (projectGroupUnread == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If tabLayout and viewPager are both absent, the
      // break at tabLayout leaves viewPager unchecked.
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFailReason;
      TextView tvFailReason = rootView.findViewById(id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tvProjectDate;
      TextView tvProjectDate = rootView.findViewById(id);
      if (tvProjectDate == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivitySafetyProjectDetailBinding((RelativeLayout) rootView, appBarLayout,
          bottomLayout, btnLeftIcon, itemProjectBtn, projectDetailBtnList, projectGroupLayout,
          projectGroupUnread, tabLayout, toolbar, tvFailReason, tvProjectDate, tvProjectName,
          tvState, viewPager);
    }
    // id still holds the lookup that failed. For example, if the first twelve views are found and
    // tvState is absent, id is R.id.tvState and the message ends with a name in the
    // package:id/tvState form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, makes a layout mismatch show at bind time and not
    // at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
