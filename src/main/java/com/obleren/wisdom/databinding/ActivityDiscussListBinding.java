/*
 * Turns the discussion-list layout into typed view references. Both `inflate` overloads build
 * `R.layout.activity_discuss_list` and pass its root to `bind`. `bind` finds ten required
 * descendants by ID and hands them, with the root, to the private constructor. The resulting
 * fields never change after construction, so a layout that lacks any listed ID, or whose root is
 * not a `RelativeLayout`, fails once in `bind` instead of at first use.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityDiscussListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnPublish;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout searchBg;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTopic;

  /**
   * The constructor is private, so instances come only from `bind`, after every lookup has
   * returned a non-null view; each argument is stored as given.
   */
  private ActivityDiscussListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnPublish, @NonNull EditText etSearch,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout searchBg,
      @NonNull MyToolBar toolbar, @NonNull TextView tvJoinNum, @NonNull TextView tvSummary,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.searchBg = searchBg;
    this.toolbar = toolbar;
    this.tvJoinNum = tvJoinNum;
    this.tvSummary = tvSummary;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed from `View` to `RelativeLayout`, so callers can use
    // layout-specific members without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityDiscussListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build `LayoutParams` from, so the root's
    // `layout_*` attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscussListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given `attachToRoot` false, so the parent only supplies
    // `LayoutParams` and the returned view is the layout root itself; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_discuss_list, parent, false);
    // When `attachToParent` is true, `parent` must be non-null, because `addView` is then called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscussListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup leaves the labeled block with `id` still holding the ID just tried, and
    // the code after the block turns that ID into a name. When nothing is missing, the return
    // inside the block skips the code after it.
    missingId: {
      id = R.id.btnPublish;
      // `findViewById` searches `rootView` and its descendants, and the assignment casts the
      // result. A view with this ID but of another type throws `ClassCastException` rather than
      // breaking out.
      LinearLayout btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchBg;
      LinearLayout searchBg = rootView.findViewById(id);
      if (searchBg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvJoinNum;
      TextView tvJoinNum = rootView.findViewById(id);
      if (tvJoinNum == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // The root itself is cast here, so a tree whose root is not a `RelativeLayout` throws
      // `ClassCastException` even when every child was found.
      return new ActivityDiscussListBinding((RelativeLayout) rootView, btnPublish, etSearch,
          recyclerView, refreshLayout, scrollView, searchBg, toolbar, tvJoinNum, tvSummary, tvTopic);
    }
    // Lookups run in the order above, so only the first absent view is reported. For example, with
    // `etSearch` and `tvTopic` both missing, the message names `etSearch`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
