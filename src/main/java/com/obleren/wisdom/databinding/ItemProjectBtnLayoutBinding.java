/*
 * Binds item_project_btn_layout, a RelativeLayout root holding one TextView, item_project_btn.
 * Inflation always passes through bind. bind either returns a binding with that TextView set or
 * throws when the ID cannot be found under the root.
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

public final class ItemProjectBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemProjectBtn;

  private ItemProjectBtnLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemProjectBtn) {
    this.rootView = rootView;
    this.itemProjectBtn = itemProjectBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and no parent
    // layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root, which bind then searches.
    View root = inflater.inflate(R.layout.item_project_btn_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectBtnLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing it is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_project_btn;
      TextView itemProjectBtn = rootView.findViewById(id);
      if (itemProjectBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new ItemProjectBtnLayoutBinding((RelativeLayout) rootView, itemProjectBtn);
    }
    // There is only one lookup, so a failure here always names item_project_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
