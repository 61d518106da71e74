/*
 * Binds the activity_price_check_list layout: a LinearLayout, a RecyclerView, a SwipeRefreshLayout
 * and a MyToolBar under a RelativeLayout root. Both inflate overloads route through bind, which
 * resolves the four ids in order. It either returns a binding whose fields are all non-null or
 * throws NullPointerException naming the first id it could not find.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

@SuppressWarnings("all")
public final class ActivityPriceCheckListBinding implements ViewBinding {
    @NonNull
  private final RelativeLayout rootView;

    @NonNull
  public final LinearLayout emptyLayout;

    @NonNull
  public final RecyclerView recyclerView;

    @NonNull
  public final SwipeRefreshLayout refreshLayout;

    @NonNull
  public final MyToolBar toolbar;

  private ActivityPriceCheckListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull MyToolBar toolbar) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes give no layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The root is added by hand afterwards, so the
    // value returned here is always the layout's own root, which is what bind requires.
    View root = inflater.inflate(R.layout.activity_price_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceCheckListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The lookup order fixes which id is reported: empty_layout first, then recyclerView,
    // refreshLayout and toolbar. If recyclerView and toolbar are both absent, id holds
    // R.id.recyclerView when the break fires.
    missingId: {
      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPriceCheckListBinding((RelativeLayout) rootView, emptyLayout, recyclerView,
          refreshLayout, toolbar);
    }
    // Reached only through a break, with id naming the failed lookup. getResourceName turns it
    // into the package:id/name form that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
