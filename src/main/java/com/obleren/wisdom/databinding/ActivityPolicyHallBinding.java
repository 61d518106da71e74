/*
 * Holds typed references to the views of the activity_policy_hall layout: a RelativeLayout root
 * with two RelativeLayouts, a SlidingTabLayout, a MyToolBar and a ViewPager beneath it. Instances
 * come only from bind, reached directly or through either inflate overload. bind builds one only
 * after all five lookups return non-null, so no public field is ever null.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityPolicyHallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnArticleMenu;

  @NonNull
  public final RelativeLayout headTabLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind, after each view has been checked against null.
   */
  private ActivityPolicyHallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnArticleMenu, @NonNull RelativeLayout headTabLayout,
      @NonNull SlidingTabLayout tabLayout, @NonNull MyToolBar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnArticleMenu = btnArticleMenu;
    this.headTabLayout = headTabLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here. addView below does the
    // attaching, so bind sees the inflated root itself.
    View root = inflater.inflate(R.layout.activity_policy_hall, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyHallBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnArticleMenu;
      RelativeLayout btnArticleMenu = rootView.findViewById(id);
      if (btnArticleMenu == null) {
        break missingId;
      }

      id = R.id.headTabLayout;
      RelativeLayout headTabLayout = rootView.findViewById(id);
      if (headTabLayout == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, and it runs only once all five
      // views exist.
      return new ActivityPolicyHallBinding((RelativeLayout) rootView, btnArticleMenu, headTabLayout,
          tabLayout, toolbar, viewPager);
    }
    // getResourceName turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
