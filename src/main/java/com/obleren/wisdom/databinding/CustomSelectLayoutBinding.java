/*
 * Binds a selection layout: a RelativeLayout root holding cancel and confirm text views, a
 * RecyclerView and a title bar container with its own title text view. The inflate overloads
 * create the tree from its layout resource and hand it to bind, which resolves all five children
 * by id in declaration order. The first absent child ends the search with a NullPointerException
 * naming it, so a binding never carries a null view.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class CustomSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A separate RelativeLayout inside the root, distinct from rootView, so it can be shown, hidden
   * or styled without affecting the whole layout.
   */
  @NonNull
  public final RelativeLayout selectTitleLayout;

  @NonNull
  public final TextView tvTitle;

  private CustomSelectLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout selectTitleLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
    this.selectTitleLayout = selectTitleLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent applies its layout params without attaching; the addView below
    // runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSelectLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // btn_cancel is checked first and tvTitle last, so when several views are missing, the message
    // names the earliest one in this order.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_title_layout;
      RelativeLayout selectTitleLayout = rootView.findViewById(id);
      if (selectTitleLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; a tree of another root type passed to bind throws
      // ClassCastException.
      return new CustomSelectLayoutBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          recyclerView, selectTitleLayout, tvTitle);
    }
    // The failing id is turned into its full resource name so the message points at the missing
    // view; getResourceName throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
