/*
 * Binds item_project_type_layout, whose RelativeLayout root holds an ImageView,
 * item_project_type_more, and a TextView, item_project_type_name. The inflate overloads create the
 * tree and call bind, which looks each child up once and stores it for direct access. A missing
 * child stops construction with an exception that names its ID, so a returned binding always has
 * both fields set.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ItemProjectTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemProjectTypeMore;

  @NonNull
  public final TextView itemProjectTypeName;

  private ItemProjectTypeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemProjectTypeMore, @NonNull TextView itemProjectTypeName) {
    this.rootView = rootView;
    this.itemProjectTypeMore = itemProjectTypeMore;
    this.itemProjectTypeName = itemProjectTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params, and false keeps the return value as the item root
    // that bind searches.
    View root = inflater.inflate(R.layout.item_project_type_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectTypeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The ImageView is checked first, so when both children are missing the message names
      // item_project_type_more.
      id = R.id.item_project_type_more;
      ImageView itemProjectTypeMore = rootView.findViewById(id);
      if (itemProjectTypeMore == null) {
        break missingId;
      }

      id = R.id.item_project_type_name;
      TextView itemProjectTypeName = rootView.findViewById(id);
      if (itemProjectTypeName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and a different root element throws
      // ClassCastException.
      return new ItemProjectTypeLayoutBinding((RelativeLayout) rootView, itemProjectTypeMore,
          itemProjectTypeName);
    }
    // id is left at the lookup that failed. For example, it holds item_project_type_name when only
    // the TextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
