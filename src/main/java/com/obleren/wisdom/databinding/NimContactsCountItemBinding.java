/*
 * Binds the contact-count row, a RelativeLayout root holding the contactCountText TextView.
 * inflate builds the tree from R.layout.nim_contacts_count_item and delegates to bind, which
 * rejects a tree lacking that id with a NullPointerException naming the resource, then casts the
 * root.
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

public final class NimContactsCountItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactCountText;

  private NimContactsCountItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contactCountText) {
    this.rootView = rootView;
    this.contactCountText = contactCountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimContactsCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimContactsCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching afterwards keeps the returned view the
    // item root, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nim_contacts_count_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimContactsCountItemBinding bind(@NonNull View rootView) {
    TextView contactCountText = rootView.findViewById(R.id.contactCountText);
    if (contactCountText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.contactCountText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NimContactsCountItemBinding((RelativeLayout) rootView, contactCountText);
  }
}
