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
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

/**
 * Binding for activity_main_search. The constructor is private, so every instance has passed
 * bind's null checks and all seven views are present.
 */
public final class ActivityMainSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSearchClear;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvCancel;

  private ActivityMainSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnSearchClear, @NonNull LinearLayout emptyLayout,
      @NonNull EditText etSearch, @NonNull RecyclerView recyclerView, @NonNull ImageView searchIv,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnSearchClear = btnSearchClear;
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.searchIv = searchIv;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it holds exactly the id that
      // was not found.
      id = R.id.btn_search_clear;
      ImageView btnSearchClear = rootView.findViewById(id);
      if (btnSearchClear == null) {
        break missingId;
      }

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

      id = R.id.search_iv;
      ImageView searchIv = rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      // In this layout the toolbar id must resolve to a RelativeLayout. The result of findViewById
      // is cast at assignment, so another view type under this id throws ClassCastException before
      // the null check is reached.
      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast fails even when every child was
      // found.
      return new ActivityMainSearchBinding((LinearLayout) rootView, btnSearchClear, emptyLayout,
          etSearch, recyclerView, searchIv, toolbar, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
