/*
 * Gives typed access to the views of the activity_published_project_list layout, each found once
 * by ID. The inflate overloads build the layout and hand its root to bind. bind checks each
 * required ID in turn and either constructs the binding with all of them or throws an exception
 * naming the first one missing. The private constructor is reached only that way, so no field of
 * an instance is null.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityPublishedProjectListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts its argument to that class; a layout whose root
   * element is another class fails in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnChoose;

  @NonNull
  public final ImageView btnReset;

  @NonNull
  public final ImageView btnSearchClear;

  @NonNull
  public final RelativeLayout chooseLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvChoose;

  private ActivityPublishedProjectListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnChoose, @NonNull ImageView btnReset, @NonNull ImageView btnSearchClear,
      @NonNull RelativeLayout chooseLayout, @NonNull LinearLayout emptyLayout,
      @NonNull EditText etSearch, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ImageView searchIv,
      @NonNull RelativeLayout searchLayout, @NonNull MyToolBar toolbar, @NonNull TextView tvChoose) {
    this.rootView = rootView;
    this.btnChoose = btnChoose;
    this.btnReset = btnReset;
    this.btnSearchClear = btnSearchClear;
    this.chooseLayout = chooseLayout;
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchIv = searchIv;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
    this.tvChoose = tvChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishedProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishedProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so the returned view is the layout
    // root that bind needs and not the parent; a non-null parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_published_project_list, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true; the view stays added to
      // the parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishedProjectListBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the value just tried, so the code after this block reports the first
    // ID, in this order, for which findViewById returned null.
    missingId: {
      id = R.id.btnChoose;
      ImageView btnChoose = rootView.findViewById(id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.btnReset;
      ImageView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_search_clear;
      ImageView btnSearchClear = rootView.findViewById(id);
      if (btnSearchClear == null) {
        // Example: if btnChoose and btnReset are found but btn_search_clear is not, this break
        // skips the remaining nine lookups and the exception names btn_search_clear.
        break missingId;
      }

      id = R.id.chooseLayout;
      RelativeLayout chooseLayout = rootView.findViewById(id);
      if (chooseLayout == null) {
        break missingId;
      }

      // Looked up under the resource name empty_layout while the field is emptyLayout, so an ID
      // rename in the layout must be made to this R.id reference.
      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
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

      id = R.id.search_iv;
      ImageView searchIv = rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens last, so a wrong root class surfaces as
      // ClassCastException only after every child was found.
      return new ActivityPublishedProjectListBinding((LinearLayout) rootView, btnChoose, btnReset,
          btnSearchClear, chooseLayout, emptyLayout, etSearch, recyclerView, refreshLayout,
          searchIv, searchLayout, toolbar, tvChoose);
    }
    // getResourceName gives the ID's package:type/entry name, so the message reads as a resource
    // name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
