/*
 * Gives typed references to the ten required views of the activity_city_picker layout, whose root
 * is a LinearLayout. The inflate overloads build the layout and hand its root to bind. bind
 * searches for each child id in a fixed order and stops at the first one it cannot find, reporting
 * that id by resource name in a NullPointerException. The constructor is private and every field
 * is final, so a returned binding always holds all ten views and never changes them.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.SideIndexBar;

public final class ActivityCityPickerBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, matching the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cpCancel;

  @NonNull
  public final RecyclerView cpCityRecyclerview;

  @NonNull
  public final ImageView cpClearAll;

  @NonNull
  public final LinearLayout cpEmptyView;

  @NonNull
  public final ImageView cpNoResultIcon;

  @NonNull
  public final TextView cpNoResultText;

  @NonNull
  public final TextView cpOverlay;

  @NonNull
  public final EditText cpSearchBox;

  @NonNull
  public final SideIndexBar cpSideIndexBar;

  /**
   * Unlike several other layouts, where the same id holds a MyToolBar, here it is typed as a plain
   * LinearLayout because that is the view type this layout declares.
   */
  @NonNull
  public final LinearLayout toolbar;

  /**
   * Argument order matches the order in which bind looks the views up.
   */
  private ActivityCityPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView cpCancel,
      @NonNull RecyclerView cpCityRecyclerview, @NonNull ImageView cpClearAll,
      @NonNull LinearLayout cpEmptyView, @NonNull ImageView cpNoResultIcon,
      @NonNull TextView cpNoResultText, @NonNull TextView cpOverlay, @NonNull EditText cpSearchBox,
      @NonNull SideIndexBar cpSideIndexBar, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.cpCancel = cpCancel;
    this.cpCityRecyclerview = cpCityRecyclerview;
    this.cpClearAll = cpClearAll;
    this.cpEmptyView = cpEmptyView;
    this.cpNoResultIcon = cpNoResultIcon;
    this.cpNoResultText = cpNoResultText;
    this.cpOverlay = cpOverlay;
    this.cpSearchBox = cpSearchBox;
    this.cpSideIndexBar = cpSideIndexBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is always the layout root. The
    // parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_city_picker, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing view ends the search. Example: with the first seven views present and
    // cp_search_box absent, id stays R.id.cp_search_box, so cp_side_index_bar and toolbar are not
    // checked and only cp_search_box is reported.
    missingId: {
      id = R.id.cp_cancel;
      TextView cpCancel = rootView.findViewById(id);
      if (cpCancel == null) {
        break missingId;
      }

      id = R.id.cp_city_recyclerview;
      RecyclerView cpCityRecyclerview = rootView.findViewById(id);
      if (cpCityRecyclerview == null) {
        break missingId;
      }

      id = R.id.cp_clear_all;
      ImageView cpClearAll = rootView.findViewById(id);
      if (cpClearAll == null) {
        break missingId;
      }

      id = R.id.cp_empty_view;
      LinearLayout cpEmptyView = rootView.findViewById(id);
      if (cpEmptyView == null) {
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

      id = R.id.cp_overlay;
      TextView cpOverlay = rootView.findViewById(id);
      if (cpOverlay == null) {
        break missingId;
      }

      id = R.id.cp_search_box;
      EditText cpSearchBox = rootView.findViewById(id);
      if (cpSearchBox == null) {
        break missingId;
      }

      id = R.id.cp_side_index_bar;
      SideIndexBar cpSideIndexBar = rootView.findViewById(id);
      if (cpSideIndexBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findViewById's generic result is cast to the declared type at this assignment, so a view
      // with this id that is not a LinearLayout throws ClassCastException rather than returning
      // null.
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the layout root itself to be a LinearLayout.
      return new ActivityCityPickerBinding((LinearLayout) rootView, cpCancel, cpCityRecyclerview,
          cpClearAll, cpEmptyView, cpNoResultIcon, cpNoResultText, cpOverlay, cpSearchBox,
          cpSideIndexBar, toolbar);
    }
    // Only reached by a break; id still holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
