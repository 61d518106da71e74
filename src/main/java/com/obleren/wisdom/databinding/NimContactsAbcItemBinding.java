/*
 * Binds the alphabet-header row, giving access to a divider view and the nickname TextView under a
 * RelativeLayout root. bind resolves the views in field order, bottomLine first, so if both are
 * missing the exception names bottomLine; inflate only creates the tree and delegates to bind.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class NimContactsAbcItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class may carry the bottomLine id.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView tvNickname;

  private NimContactsAbcItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimContactsAbcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimContactsAbcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_contacts_abc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimContactsAbcItemBinding bind(@NonNull View rootView) {
    View bottomLine = rootView.findViewById(R.id.bottomLine);
    if (bottomLine == null) {
      String missingId = rootView.getResources().getResourceName(R.id.bottomLine);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
    if (tvNickname == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_nickname);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs only after both children are found; a root that is not a RelativeLayout
    // throws ClassCastException here.
    return new NimContactsAbcItemBinding((RelativeLayout) rootView, bottomLine, tvNickname);
  }
}
