/*
 * Gives typed access to the six required children of the fragment_topic layout, among them a
 * SlidingTabLayout from the flyco library and a ViewPager. inflate builds the layout without
 * attaching it, optionally adds it to a parent, and passes the root to bind. bind finds each id in
 * turn and either returns a filled instance or throws, naming the first missing id.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.obleren.wisdom.R;

public final class FragmentTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnPublish;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private constructor that bind calls with the children in field order. The two LinearLayout
   * parameters sit side by side, so swapping them would compile without error.
   */
  private FragmentTopicBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnPublish,
      @NonNull LinearLayout searchLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The inflater itself never attaches, so the view
   * handed to bind is the layout's own top view.
   */
  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnPublish;
      LinearLayout btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      // Field names follow the ids but not letter for letter: search_layout becomes searchLayout
      // and tv_title becomes tvTitle. A change to either XML id has to be matched here.
      id = R.id.search_layout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all six lookups. A root that is not a RelativeLayout fails
      // here with ClassCastException instead of the missing-view error.
      return new FragmentTopicBinding((RelativeLayout) rootView, btnPublish, searchLayout,
          tabLayout, toolbar, tvTitle, viewPager);
    }
    // id still holds the lookup that failed, for example R.id.tabLayout if that view is absent,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
