/*
 * Wraps the message search screen layout and keeps direct references to its back button, search
 * field, root, result list, toolbar and title text, so callers skip repeated view lookups. Both
 * inflate overloads build the view tree from the layout resource and pass its root to bind. bind
 * resolves each child by id once and throws as soon as one is absent, so a binding only exists
 * when every view was found.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.common.ui.listview.AutoRefreshListView;
import com.obleren.wisdom.uikit.common.ui.widget.ClearableEditTextWithIcon;

public final class MessageSearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ClearableEditTextWithIcon etSearch;

  /**
   * Same object as rootView: bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout globalSearchRoot;

  @NonNull
  public final AutoRefreshListView searchResultList;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup returned a view.
   */
  private MessageSearchActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ClearableEditTextWithIcon etSearch, @NonNull LinearLayout globalSearchRoot,
      @NonNull AutoRefreshListView searchResultList, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.globalSearchRoot = globalSearchRoot;
    this.searchResultList = searchResultList;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the layout's root element are not resolved
    // against any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root itself rather than
    // the parent. parent still supplies layout params, and the attach is done by addView below. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.message_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSearchActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in this order, so the first absent view is the one named. If etSearch and
    // toolbar are both missing, btnBack resolves, etSearch breaks out, and the message names
    // etSearch.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.etSearch;
      ClearableEditTextWithIcon etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before searchResultList
      // and the later ids are checked.
      LinearLayout globalSearchRoot = (LinearLayout) rootView;

      id = R.id.searchResultList;
      AutoRefreshListView searchResultList = rootView.findViewById(id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new MessageSearchActivityBinding((LinearLayout) rootView, btnBack, etSearch,
          globalSearchRoot, searchResultList, toolbar, tvName);
    }
    // Reached only through a break. id still holds the last id assigned, which is the one whose
    // lookup returned null. getResourceName turns it into a package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
