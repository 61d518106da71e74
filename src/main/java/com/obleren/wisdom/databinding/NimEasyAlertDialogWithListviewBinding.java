/*
 * Binds a list-style dialog rooted at a LinearLayout that holds a ListView and an included title
 * section. bind treats the root as easyAlertDialogLayout and looks up the list and the title
 * container. It then hands the container to NimEasyAlertDialogTitleBinding.bind, so the title's
 * button and text are reached through a nested binding. Any missing view ends binding with a
 * NullPointerException naming it.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

/**
 * Helps loading the nim_easy_alert_dialog_with_listview.xml and construct the
 * layout in code.
 */
public final class NimEasyAlertDialogWithListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, assigned from the same cast in bind.
   */
  @NonNull
  public final LinearLayout easyAlertDialogLayout;

  @NonNull
  public final ListView easyDialogListView;

  @NonNull
  public final NimEasyAlertDialogTitleBinding easyDialogTitleView;

  private NimEasyAlertDialogWithListviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout easyAlertDialogLayout, @NonNull ListView easyDialogListView,
      @NonNull NimEasyAlertDialogTitleBinding easyDialogTitleView) {
    this.rootView = rootView;
    this.easyAlertDialogLayout = easyAlertDialogLayout;
    this.easyDialogListView = easyDialogListView;
    this.easyDialogTitleView = easyDialogTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimEasyAlertDialogWithListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEasyAlertDialogWithListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A true attachToParent adds the root to parent afterwards, so parent must
    // not be null in that case.
    View root = inflater.inflate(R.layout.nim_easy_alert_dialog_with_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimEasyAlertDialogWithListviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    String missingId;
    int id;
    missingId: {
      // No lookup is needed for the root itself. A non-LinearLayout root throws ClassCastException
      // here, before any id check runs.
      LinearLayout easyAlertDialogLayout = (LinearLayout) rootView;
      ListView easyDialogListView = rootView.findViewById(R.id.easy_dialog_list_view);
      if (easyDialogListView == null) {
        id = R.id.easy_dialog_list_view;
        break missingId;
      }
      View easyDialogTitleView = rootView.findViewById(R.id.easy_dialog_title_view);
      if (easyDialogTitleView == null) {
        id = R.id.easy_dialog_title_view;
        break missingId;
      }
      // The nested bind can throw on its own, naming the inner title button or text rather than
      // the container.
      NimEasyAlertDialogTitleBinding binding_easyDialogTitleView = NimEasyAlertDialogTitleBinding.bind(easyDialogTitleView);
      return new NimEasyAlertDialogWithListviewBinding((LinearLayout) rootView,
          easyAlertDialogLayout, easyDialogListView, binding_easyDialogTitleView);
    }
    // Example: if the list view is missing, id holds easy_dialog_list_view and the title is never
    // examined.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
