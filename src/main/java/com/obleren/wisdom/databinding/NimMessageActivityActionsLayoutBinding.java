/*
 * Binds the message actions panel: a LinearLayout root, which is also the actions layout, holding
 * a ViewPager and a page indicator row. Inflating goes through bind, which finds the indicator and
 * the pager by id. It returns the binding only if both exist, and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obleren.wisdom.R;

public final class NimMessageActivityActionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final LinearLayout actionsPageIndicator;

  @NonNull
  public final ViewPager viewPager;

  private NimMessageActivityActionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionsLayout, @NonNull LinearLayout actionsPageIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.actionsPageIndicator = actionsPageIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageActivityActionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageActivityActionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the panel root; the optional addView below
    // attaches it and needs a parent.
    View root = inflater.inflate(R.layout.nim_message_activity_actions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageActivityActionsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // No lookup is needed for the root, so id is first set below. Every break still follows an
      // assignment, which keeps id definitely assigned for the message after the block.
      LinearLayout actionsLayout = (LinearLayout) rootView;

      id = R.id.actions_page_indicator;
      LinearLayout actionsPageIndicator = rootView.findViewById(id);
      if (actionsPageIndicator == null) {
        break missingId;
      }

      // Checked after the indicator, so if both are missing actions_page_indicator is reported.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new NimMessageActivityActionsLayoutBinding((LinearLayout) rootView, actionsLayout,
          actionsPageIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
