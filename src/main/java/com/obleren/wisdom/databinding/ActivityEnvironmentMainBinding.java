/*
 * Binds the activity_environment_main layout, exposing its RelativeLayout root and seventeen child
 * views, among them three RecyclerViews, a ViewPager, a SlidingTabLayout and a BGABanner, as typed
 * final fields. Either inflate overload creates the tree and forwards it to bind, which looks up
 * each id in a fixed order and stops at the first one that is absent. An instance therefore exists
 * only when every listed view is present with a compatible type, and its references stay fixed for
 * as long as it is held.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.flyco.tablayout.SlidingTabLayout;
import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityEnvironmentMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; the tree is built once, so every field below points into this same
   * hierarchy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnProjectStateMenu;

  @NonNull
  public final RecyclerView customProjectList;

  @NonNull
  public final LinearLayout customProjectListLayout;

  @NonNull
  public final RecyclerView functionList;

  @NonNull
  public final BGABanner progressBanner;

  /**
   * Typed as plain View, so any widget class carrying this id is accepted and only View methods
   * are available through the field.
   */
  @NonNull
  public final View progressClick;

  @NonNull
  public final RelativeLayout progressProjectLayout;

  @NonNull
  public final TextView projectProgressMore;

  @NonNull
  public final RelativeLayout projectProgressTitleLayout;

  @NonNull
  public final LinearLayout projectStateLayout;

  /**
   * Kept apart from tabLayout; this class only stores both references and sets up no link between
   * them.
   */
  @NonNull
  public final ViewPager projectStatePager;

  @NonNull
  public final RelativeLayout publicProjectLayout;

  @NonNull
  public final RecyclerView publicProjectList;

  @NonNull
  public final TextView publicProjectMore;

  @NonNull
  public final RelativeLayout publicProjectTitleLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final MyToolBar toolbar;

  private ActivityEnvironmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnProjectStateMenu, @NonNull RecyclerView customProjectList,
      @NonNull LinearLayout customProjectListLayout, @NonNull RecyclerView functionList,
      @NonNull BGABanner progressBanner, @NonNull View progressClick,
      @NonNull RelativeLayout progressProjectLayout, @NonNull TextView projectProgressMore,
      @NonNull RelativeLayout projectProgressTitleLayout, @NonNull LinearLayout projectStateLayout,
      @NonNull ViewPager projectStatePager, @NonNull RelativeLayout publicProjectLayout,
      @NonNull RecyclerView publicProjectList, @NonNull TextView publicProjectMore,
      @NonNull RelativeLayout publicProjectTitleLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull MyToolBar toolbar) {
    this.rootView = rootView;
    this.btnProjectStateMenu = btnProjectStateMenu;
    this.customProjectList = customProjectList;
    this.customProjectListLayout = customProjectListLayout;
    this.functionList = functionList;
    this.progressBanner = progressBanner;
    this.progressClick = progressClick;
    this.progressProjectLayout = progressProjectLayout;
    this.projectProgressMore = projectProgressMore;
    this.projectProgressTitleLayout = projectProgressTitleLayout;
    this.projectStateLayout = projectStateLayout;
    this.projectStatePager = projectStatePager;
    this.publicProjectLayout = publicProjectLayout;
    this.publicProjectList = publicProjectList;
    this.publicProjectMore = publicProjectMore;
    this.publicProjectTitleLayout = publicProjectTitleLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvironmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvironmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params because attachment is passed as
    // false; the addView below attaches it only when asked, and that call needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_environment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on the freshly inflated root means a layout edit that drops or renames any
    // listed id fails here, on the first inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityEnvironmentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The block label lets every failed lookup jump past the return to the shared error path with
    // id still set to the failed lookup.
    missingId: {
      id = R.id.btnProjectStateMenu;
      // findViewById searches this view and its descendants and returns the first match; the
      // result is cast to the declared type, so a view with this id of another class throws
      // ClassCastException rather than breaking out.
      ImageView btnProjectStateMenu = rootView.findViewById(id);
      if (btnProjectStateMenu == null) {
        break missingId;
      }

      id = R.id.custom_project_list;
      RecyclerView customProjectList = rootView.findViewById(id);
      if (customProjectList == null) {
        break missingId;
      }

      id = R.id.custom_project_list_layout;
      LinearLayout customProjectListLayout = rootView.findViewById(id);
      if (customProjectListLayout == null) {
        break missingId;
      }

      id = R.id.function_list;
      RecyclerView functionList = rootView.findViewById(id);
      if (functionList == null) {
        break missingId;
      }

      // The banner is found like any other view; bind only checks that it exists and leaves its
      // content to its user.
      id = R.id.progress_banner;
      BGABanner progressBanner = rootView.findViewById(id);
      if (progressBanner == null) {
        break missingId;
      }

      id = R.id.progress_click;
      View progressClick = rootView.findViewById(id);
      if (progressClick == null) {
        break missingId;
      }

      id = R.id.progress_project_layout;
      RelativeLayout progressProjectLayout = rootView.findViewById(id);
      if (progressProjectLayout == null) {
        break missingId;
      }

      id = R.id.project_progress_more;
      TextView projectProgressMore = rootView.findViewById(id);
      if (projectProgressMore == null) {
        break missingId;
      }

      id = R.id.project_progress_title_layout;
      RelativeLayout projectProgressTitleLayout = rootView.findViewById(id);
      if (projectProgressTitleLayout == null) {
        break missingId;
      }

      id = R.id.project_state_layout;
      LinearLayout projectStateLayout = rootView.findViewById(id);
      if (projectStateLayout == null) {
        break missingId;
      }

      // If both this and a later view were missing, only this id would be reported, because
      // lookups stop at the first null.
      id = R.id.projectStatePager;
      ViewPager projectStatePager = rootView.findViewById(id);
      if (projectStatePager == null) {
        break missingId;
      }

      id = R.id.public_project_layout;
      RelativeLayout publicProjectLayout = rootView.findViewById(id);
      if (publicProjectLayout == null) {
        break missingId;
      }

      id = R.id.public_project_list;
      RecyclerView publicProjectList = rootView.findViewById(id);
      if (publicProjectList == null) {
        break missingId;
      }

      id = R.id.public_project_more;
      TextView publicProjectMore = rootView.findViewById(id);
      if (publicProjectMore == null) {
        break missingId;
      }

      id = R.id.public_project_title_layout;
      RelativeLayout publicProjectTitleLayout = rootView.findViewById(id);
      if (publicProjectTitleLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout at the top of the layout, matching the type getRoot
      // promises.
      return new ActivityEnvironmentMainBinding((RelativeLayout) rootView, btnProjectStateMenu,
          customProjectList, customProjectListLayout, functionList, progressBanner, progressClick,
          progressProjectLayout, projectProgressMore, projectProgressTitleLayout, projectStateLayout,
          projectStatePager, publicProjectLayout, publicProjectList, publicProjectMore,
          publicProjectTitleLayout, tabLayout, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name text, so the exception names
    // the missing view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
