/*
 * Gives typed access to the views of the fragment_my_application layout, whose root is a
 * RelativeLayout. inflate builds the tree from that layout and hands its root to bind. bind looks
 * up nine child views by ID, casts each to its field type, and passes them to the private
 * constructor. Only bind builds instances, and it throws before construction if any lookup is
 * null, so every public field of a built binding is non-null.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class FragmentMyApplicationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnChoose;

  /**
   * btnReset is declared as a RelativeLayout, not a Button, so the cast in bind expects that
   * container type.
   */
  @NonNull
  public final RelativeLayout btnReset;

  @NonNull
  public final ImageView btnSearchClear;

  @NonNull
  public final RelativeLayout chooseLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView tvChoose;

  private FragmentMyApplicationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnChoose, @NonNull RelativeLayout btnReset,
      @NonNull ImageView btnSearchClear, @NonNull RelativeLayout chooseLayout,
      @NonNull EditText etSearch, @NonNull RecyclerView recyclerView, @NonNull ImageView searchIv,
      @NonNull RelativeLayout searchLayout, @NonNull TextView tvChoose) {
    this.rootView = rootView;
    this.btnChoose = btnChoose;
    this.btnReset = btnReset;
    this.btnSearchClear = btnSearchClear;
    this.chooseLayout = chooseLayout;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.searchIv = searchIv;
    this.searchLayout = searchLayout;
    this.tvChoose = tvChoose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_application, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyApplicationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnChoose;
      ImageView btnChoose = (ImageView) rootView.findViewById(id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.btnReset;
      RelativeLayout btnReset = (RelativeLayout) rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      // The resource ID btn_search_clear backs the field btnSearchClear. A failure here names the
      // ID as it is spelled in the layout, ending in id/btn_search_clear, not the field name.
      // search_iv and searchIv below follow the same rule.
      id = R.id.btn_search_clear;
      ImageView btnSearchClear = (ImageView) rootView.findViewById(id);
      if (btnSearchClear == null) {
        break missingId;
      }

      id = R.id.chooseLayout;
      RelativeLayout chooseLayout = (RelativeLayout) rootView.findViewById(id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = (ImageView) rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = (RelativeLayout) rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      TextView tvChoose = (TextView) rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine children are found. A root of
      // another type fails here with ClassCastException rather than the missing-view message.
      return new FragmentMyApplicationBinding((RelativeLayout) rootView, btnChoose, btnReset,
          btnSearchClear, chooseLayout, etSearch, recyclerView, searchIv, searchLayout, tvChoose);
    }
    // Runs only after a break, with id holding the first ID in lookup order whose view was null.
    // For example, if etSearch and tvChoose are both missing, etSearch is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
