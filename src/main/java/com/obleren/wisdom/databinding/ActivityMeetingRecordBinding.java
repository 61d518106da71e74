package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

/**
 * Binding for activity_meeting_record. Only bind creates instances, so all seven views are
 * non-null once constructed.
 */
public final class ActivityMeetingRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView meetingTips;

  @NonNull
  public final ImageView meetingTipsClose;

  @NonNull
  public final RelativeLayout meetingTipsLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMeetingRecordBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TextView meetingTips, @NonNull ImageView meetingTipsClose,
      @NonNull RelativeLayout meetingTipsLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull MyToolBar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.line = line;
    this.meetingTips = meetingTips;
    this.meetingTipsClose = meetingTipsClose;
    this.meetingTipsLayout = meetingTipsLayout;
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
  public static ActivityMeetingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. With attachToParent true, a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_meeting_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup so the message after a break names the view that is actually
      // missing. Lookups search the root and all its descendants.
      id = R.id.line;
      // This is typed as plain View, so any view class under this id is accepted; only its absence
      // fails.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.meeting_tips;
      TextView meetingTips = rootView.findViewById(id);
      if (meetingTips == null) {
        break missingId;
      }

      id = R.id.meeting_tips_close;
      ImageView meetingTipsClose = rootView.findViewById(id);
      if (meetingTipsClose == null) {
        break missingId;
      }

      id = R.id.meeting_tips_layout;
      RelativeLayout meetingTipsLayout = rootView.findViewById(id);
      if (meetingTipsLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The shared toolbar id is bound as MyToolBar here. A different view type in this layout
      // throws ClassCastException at assignment.
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast fails after every child was found.
      return new ActivityMeetingRecordBinding((RelativeLayout) rootView, line, meetingTips,
          meetingTipsClose, meetingTipsLayout, tabLayout, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
