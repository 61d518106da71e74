/*
 * Binds the ten required views of the activity_choose_company layout to typed fields. These are a
 * search field with search and clear icons, a RecyclerView, an empty-result layout with its icon
 * and text, an overlay text view, a CompanySideIndexBar and a toolbar. Both inflate overloads pass
 * the inflated root to bind. bind looks the views up in a fixed order and builds the object only
 * when every one exists. Otherwise it throws on the first missing id. The layout root must be a
 * RelativeLayout, which getRoot returns with that type.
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
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.CompanySideIndexBar;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityChooseCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnSearchClear;

  @NonNull
  public final ImageView cpNoResultIcon;

  @NonNull
  public final TextView cpNoResultText;

  @NonNull
  public final TextView cpOverlay;

  @NonNull
  public final CompanySideIndexBar cpSideIndexBar;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final MyToolBar toolbar;

  /**
   * Three ImageViews and two TextViews are passed by position, so a swapped pair compiles and
   * silently binds the wrong views; the order must match the call in bind.
   */
  private ActivityChooseCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnSearchClear, @NonNull ImageView cpNoResultIcon,
      @NonNull TextView cpNoResultText, @NonNull TextView cpOverlay,
      @NonNull CompanySideIndexBar cpSideIndexBar, @NonNull LinearLayout emptyLayout,
      @NonNull EditText etSearch, @NonNull RecyclerView recyclerView, @NonNull ImageView searchIv,
      @NonNull MyToolBar toolbar) {
    this.rootView = rootView;
    this.btnSearchClear = btnSearchClear;
    this.cpNoResultIcon = cpNoResultIcon;
    this.cpNoResultText = cpNoResultText;
    this.cpOverlay = cpOverlay;
    this.cpSideIndexBar = cpSideIndexBar;
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.searchIv = searchIv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root below, so a non-null parent only supplies
    // layout params at this step.
    View root = inflater.inflate(R.layout.activity_choose_company, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCompanyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in this order and the first null ends the search. With both btn_search_clear
      // and etSearch missing, only btn_search_clear is reported.
      id = R.id.btn_search_clear;
      ImageView btnSearchClear = rootView.findViewById(id);
      if (btnSearchClear == null) {
        break missingId;
      }

      id = R.id.cp_no_result_icon;
      ImageView cpNoResultIcon = rootView.findViewById(id);
      if (cpNoResultIcon == null) {
        break missingId;
      }

      id = R.id.cp_no_result_text;
      TextView cpNoResultText = rootView.findViewById(id);
      if (cpNoResultText == null) {
        break missingId;
      }

      id = R.id.cpOverlay;
      TextView cpOverlay = rootView.findViewById(id);
      if (cpOverlay == null) {
        break missingId;
      }

      id = R.id.cpSideIndexBar;
      CompanySideIndexBar cpSideIndexBar = rootView.findViewById(id);
      if (cpSideIndexBar == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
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

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, as each
      // typed findViewById above does for a view of the wrong class.
      return new ActivityChooseCompanyBinding((RelativeLayout) rootView, btnSearchClear,
          cpNoResultIcon, cpNoResultText, cpOverlay, cpSideIndexBar, emptyLayout, etSearch,
          recyclerView, searchIv, toolbar);
    }
    // Reached only through a break, so id is the last id tried, which is the missing one, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
