/*
 * Binds the fragment_index tree, whose root is a SmartRefreshLayout holding an app bar with a
 * collapsing toolbar, two BGABanner views, a row of buttons, a location area, a notification icon
 * with an unread count, a TextSwitcherView, a SlidingTabLayout and a ViewPager. inflate builds the
 * tree and passes it to bind. bind looks up twenty-five children by id in a fixed order and stops
 * at the first one that is missing. The root is stored twice, as rootView and as refreshLayout, so
 * callers can reach it by either name.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obleren.wisdom.R;
import com.obleren.wisdom.view.TextSwitcherView;

public final class FragmentIndexBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as refreshLayout, because bind assigns both from
   * the one rootView.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final RelativeLayout btnArticleMenu;

  /**
   * Typed as ImageView, while the other five btn fields are RelativeLayout. The cast in bind fails
   * if the layout changes either type.
   */
  @NonNull
  public final ImageView btnConsult;

  @NonNull
  public final RelativeLayout btnNews;

  @NonNull
  public final RelativeLayout btnPublish;

  @NonNull
  public final RelativeLayout btnService;

  @NonNull
  public final RelativeLayout btnTransaction;

  @NonNull
  public final LinearLayout indexLayout;

  @NonNull
  public final RelativeLayout indexToolbar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout locationLayout;

  /**
   * Has the same BGABanner type as banner, so only the id decides which of the two views lands in
   * which field.
   */
  @NonNull
  public final BGABanner menuBanner;

  /**
   * Not found by id: bind takes it from the root, so the layout's root must itself be a
   * SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rotationLayout;

  @NonNull
  public final LinearLayout searchBg;

  /**
   * A custom view from this app's view package. bind casts to it, so the view under switchView
   * must be of that class.
   */
  @NonNull
  public final TextSwitcherView switchView;

  @NonNull
  public final ImageView systemNotifyImg;

  @NonNull
  public final FrameLayout systemNotifyLayout;

  @NonNull
  public final TextView systemNotifyUnread;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances exist only through bind, which supplies every argument as a non-null
   * view from one tree.
   */
  private FragmentIndexBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BGABanner banner,
      @NonNull RelativeLayout btnArticleMenu, @NonNull ImageView btnConsult,
      @NonNull RelativeLayout btnNews, @NonNull RelativeLayout btnPublish,
      @NonNull RelativeLayout btnService, @NonNull RelativeLayout btnTransaction,
      @NonNull LinearLayout indexLayout, @NonNull RelativeLayout indexToolbar,
      @NonNull ImageView ivMore, @NonNull View line, @NonNull LinearLayout locationLayout,
      @NonNull BGABanner menuBanner, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rotationLayout, @NonNull LinearLayout searchBg,
      @NonNull TextSwitcherView switchView, @NonNull ImageView systemNotifyImg,
      @NonNull FrameLayout systemNotifyLayout, @NonNull TextView systemNotifyUnread,
      @NonNull SlidingTabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvLocation,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.btnArticleMenu = btnArticleMenu;
    this.btnConsult = btnConsult;
    this.btnNews = btnNews;
    this.btnPublish = btnPublish;
    this.btnService = btnService;
    this.btnTransaction = btnTransaction;
    this.indexLayout = indexLayout;
    this.indexToolbar = indexToolbar;
    this.ivMore = ivMore;
    this.line = line;
    this.locationLayout = locationLayout;
    this.menuBanner = menuBanner;
    this.refreshLayout = refreshLayout;
    this.rotationLayout = rotationLayout;
    this.searchBg = searchBg;
    this.switchView = switchView;
    this.systemNotifyImg = systemNotifyImg;
    this.systemNotifyLayout = systemNotifyLayout;
    this.systemNotifyUnread = systemNotifyUnread;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvLocation = tvLocation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from one and is returned
   * unattached.
   */
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned View is the SmartRefreshLayout root itself.
    // Attaching, if requested, is done with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends here, so a layout file missing any of the twenty-five ids
    // fails at inflation time rather than later, when a field is used.
    return bind(root);
  }

  /**
   * Lookups run in field order from appBarLayout to viewPager, and id is set before each one so it
   * names the lookup that just failed. For example, a tree lacking both switchView and tabLayout
   * reports switchView, and tabLayout is never searched.
   */
  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      BGABanner banner = (BGABanner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnArticleMenu;
      RelativeLayout btnArticleMenu = (RelativeLayout) rootView.findViewById(id);
      if (btnArticleMenu == null) {
        break missingId;
      }

      id = R.id.btnConsult;
      ImageView btnConsult = (ImageView) rootView.findViewById(id);
      if (btnConsult == null) {
        break missingId;
      }

      id = R.id.btnNews;
      RelativeLayout btnNews = (RelativeLayout) rootView.findViewById(id);
      if (btnNews == null) {
        break missingId;
      }

      id = R.id.btnPublish;
      RelativeLayout btnPublish = (RelativeLayout) rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btnService;
      RelativeLayout btnService = (RelativeLayout) rootView.findViewById(id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btnTransaction;
      RelativeLayout btnTransaction = (RelativeLayout) rootView.findViewById(id);
      if (btnTransaction == null) {
        break missingId;
      }

      id = R.id.indexLayout;
      LinearLayout indexLayout = (LinearLayout) rootView.findViewById(id);
      if (indexLayout == null) {
        break missingId;
      }

      id = R.id.indexToolbar;
      RelativeLayout indexToolbar = (RelativeLayout) rootView.findViewById(id);
      if (indexToolbar == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.line;
      // findViewById already returns View, so this lookup, unlike its neighbours, has no cast that
      // could throw ClassCastException.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      LinearLayout locationLayout = (LinearLayout) rootView.findViewById(id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.menuBanner;
      BGABanner menuBanner = (BGABanner) rootView.findViewById(id);
      if (menuBanner == null) {
        break missingId;
      }

      // refreshLayout is the root, not a descendant, so no id is set or checked. id keeps the
      // menuBanner value here, but that value is never read, because this step cannot break.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rotationLayout;
      LinearLayout rotationLayout = (LinearLayout) rootView.findViewById(id);
      if (rotationLayout == null) {
        break missingId;
      }

      id = R.id.searchBg;
      LinearLayout searchBg = (LinearLayout) rootView.findViewById(id);
      if (searchBg == null) {
        break missingId;
      }

      id = R.id.switchView;
      TextSwitcherView switchView = (TextSwitcherView) rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.system_notify_img;
      ImageView systemNotifyImg = (ImageView) rootView.findViewById(id);
      if (systemNotifyImg == null) {
        break missingId;
      }

      id = R.id.system_notify_layout;
      FrameLayout systemNotifyLayout = (FrameLayout) rootView.findViewById(id);
      if (systemNotifyLayout == null) {
        break missingId;
      }

      id = R.id.system_notify_unread;
      TextView systemNotifyUnread = (TextView) rootView.findViewById(id);
      if (systemNotifyUnread == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // When a view with this id exists but is of another type, the cast throws ClassCastException
      // rather than the NullPointerException below.
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice, as the rootView argument and as refreshLayout, which is the same
      // reference cast from the same view.
      return new FragmentIndexBinding((SmartRefreshLayout) rootView, appBarLayout, banner,
          btnArticleMenu, btnConsult, btnNews, btnPublish, btnService, btnTransaction, indexLayout,
          indexToolbar, ivMore, line, locationLayout, menuBanner, refreshLayout, rotationLayout,
          searchBg, switchView, systemNotifyImg, systemNotifyLayout, systemNotifyUnread, tabLayout,
          toolbar, toolbarLayout, tvLocation, viewPager);
    }
    // getResourceName gives the package:type/entry form, so the message reads like the XML id
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
