/*
 * Binds a dialog list item whose whole layout is one TextView, so the root and
 * customDialogTextView are the same object. inflate builds it from
 * R.layout.nim_custom_dialog_list_item and calls bind, which has no children to look up.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

import java.util.Objects;

public final class NimCustomDialogListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView customDialogTextView;

  private NimCustomDialogListItemBinding(@NonNull TextView rootView,
      @NonNull TextView customDialogTextView) {
    this.rootView = rootView;
    this.customDialogTextView = customDialogTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NimCustomDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimCustomDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_custom_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimCustomDialogListItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, before the
    // cast; no id lookup can fail, since the layout is the single view.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the root is not a TextView or a subclass of it.
    TextView customDialogTextView = (TextView) rootView;

    return new NimCustomDialogListItemBinding((TextView) rootView, customDialogTextView);
  }
}
