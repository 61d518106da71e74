/*
 * Gives typed, ready-made references to the seven required views of the activity_choose_stamp
 * layout, so callers skip repeated findViewById lookups. Both inflate overloads build the layout
 * and pass its root to bind. bind looks up each child by id and either returns an instance holding
 * all of them or throws a NullPointerException naming the first id it could not find. Instances
 * never change: the constructor is private and every field is final.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityChooseStampBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final RelativeLayout searchLayout;

  @NonNull
  public final MyToolBar toolbar;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null.
   */
  private ActivityChooseStampBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnSearchClear, @NonNull LinearLayout emptyLayout,
      @NonNull EditText etSearch, @NonNull RecyclerView recyclerView, @NonNull ImageView searchIv,
      @NonNull RelativeLayout searchLayout, @NonNull MyToolBar toolbar) {
    this.rootView = rootView;
    this.btnSearchClear = btnSearchClear;
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.searchIv = searchIv;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // that fit that parent, and it returns the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_choose_stamp, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseStampBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the missing view. Example: if
    // btn_search_clear is found but empty_layout is not, the second check breaks with id =
    // R.id.empty_layout, and the five later ids are never searched.
    missingId: {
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

      // Assumes the layout root is a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new ActivityChooseStampBinding((RelativeLayout) rootView, btnSearchClear, emptyLayout,
          etSearch, recyclerView, searchIv, searchLayout, toolbar);
    }
    // Reached only through a break, and turns the last id tried into its resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
