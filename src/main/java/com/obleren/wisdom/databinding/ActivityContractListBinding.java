/*
 * Binds the four required views of the activity_contract_list layout to typed fields. These are an
 * empty-state layout, a SlideRecyclerView, the SwipeRefreshLayout around it and a toolbar. Both
 * inflate overloads pass the inflated root to bind. bind checks each id in turn and throws on the
 * first one missing, so a built object never holds a null view. getRoot returns the RelativeLayout
 * root.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;
import com.obleren.wisdom.view.SlideRecyclerView;

public final class ActivityContractListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * Typed as SlideRecyclerView, so the recyclerView id in this layout must be that class; bind
   * throws ClassCastException otherwise.
   */
  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MyToolBar toolbar;

  private ActivityContractListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull SlideRecyclerView recyclerView,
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
  public static ActivityContractListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches below; a non-null parent is used only for layout
    // params here.
    View root = inflater.inflate(R.layout.activity_contract_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SlideRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityContractListBinding((RelativeLayout) rootView, emptyLayout, recyclerView,
          refreshLayout, toolbar);
    }
    // Reached only via a break, so id is the lookup that failed. A missing refreshLayout, for
    // example, is reported before toolbar is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
