/*
 * Gives typed references to the fifteen child views of the activity_project_detail layout under
 * its RelativeLayout root. Among them are an AppBarLayout, an androidx Toolbar, a
 * SlidingTabLayout, a ViewPager and a RecyclerView. The inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent, then hand it to bind. bind looks up every
 * id in a fixed order and calls the private constructor only when all are present; otherwise it
 * throws NullPointerException naming the first id not found.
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

@SuppressWarnings("all")
public final class ActivityProjectDetailBinding implements ViewBinding {
    @NonNull
  private final RelativeLayout rootView;

    @NonNull
  public final AppBarLayout appBarLayout;

    @NonNull
  public final RelativeLayout bottomLayout;

    @NonNull
  public final LinearLayout btnLeftIcon;

    @NonNull
  public final LinearLayout fileReasonLayout;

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
     * Unlike the toolbar fields of the bindings above, this one is the androidx Toolbar, so the
     * view with the toolbar id must be that class or a subclass.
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

  /**
   * Six TextView parameters and the two adjacent LinearLayouts are matched to the call in bind
   * only by position. A swap among them compiles and silently binds, say, the tvProjectDate view
   * to the tvProjectName field.
   */
  private ActivityProjectDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout bottomLayout,
      @NonNull LinearLayout btnLeftIcon, @NonNull LinearLayout fileReasonLayout,
      @NonNull TextView itemProjectBtn, @NonNull RecyclerView projectDetailBtnList,
      @NonNull FrameLayout projectGroupLayout, @NonNull TextView projectGroupUnread,
      @NonNull SlidingTabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView tvFailReason,
      @NonNull TextView tvProjectDate, @NonNull TextView tvProjectName, @NonNull TextView tvState,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomLayout = bottomLayout;
    this.btnLeftIcon = btnLeftIcon;
    this.fileReasonLayout = fileReasonLayout;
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

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the returned view is the layout's own root. The parent,
    // if any, only supplies layout params until addView below attaches the root.
    View root = inflater.inflate(R.layout.activity_project_detail, parent, false);
    // A true flag with a null parent throws at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups run from app_bar_layout, bottom_layout, btnLeftIcon and fileReasonLayout on to
    // viewPager, and each sets id before its search. For example, a layout lacking tvState and
    // viewPager stops with id set to R.id.tvState, and viewPager is never searched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnLeftIcon;
      LinearLayout btnLeftIcon = rootView.findViewById(R.id.btnLeftIcon);
      if (btnLeftIcon == null) {
        break missingId;
      }

      id = R.id.fileReasonLayout;
      LinearLayout fileReasonLayout = rootView.findViewById(R.id.fileReasonLayout);
      if (fileReasonLayout == null) {
        break missingId;
      }

      id = R.id.item_project_btn;
      TextView itemProjectBtn = rootView.findViewById(R.id.item_project_btn);
      if (itemProjectBtn == null) {
        break missingId;
      }

      id = R.id.project_detail_btn_list;
      RecyclerView projectDetailBtnList = rootView.findViewById(R.id.project_detail_btn_list);
      if (projectDetailBtnList == null) {
        break missingId;
      }

      id = R.id.project_group_layout;
      FrameLayout projectGroupLayout = rootView.findViewById(R.id.project_group_layout);
      if (projectGroupLayout == null) {
        break missingId;
      }

      id = R.id.project_group_unread;
      TextView projectGroupUnread = rootView.findViewById(R.id.project_group_unread);
      if (projectGroupUnread == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      // A view with this id that is not a Toolbar causes a ClassCastException at this assignment
      // rather than the missing-view exception.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFailReason;
      TextView tvFailReason = rootView.findViewById(R.id.tvFailReason);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tvProjectDate;
      TextView tvProjectDate = rootView.findViewById(R.id.tvProjectDate);
      if (tvProjectDate == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = rootView.findViewById(R.id.tvProjectName);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(R.id.tvState);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityProjectDetailBinding((RelativeLayout) rootView, appBarLayout, bottomLayout,
          btnLeftIcon, fileReasonLayout, itemProjectBtn, projectDetailBtnList, projectGroupLayout,
          projectGroupUnread, tabLayout, toolbar, tvFailReason, tvProjectDate, tvProjectName,
          tvState, viewPager);
    }
    // The break lands here with id set to the failed lookup, which getResourceName expands to its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
