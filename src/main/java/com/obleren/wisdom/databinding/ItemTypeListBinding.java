/*
 * Holds direct references to the views of the item_type_list layout. inflate creates the tree and
 * passes its root to bind, which resolves line and then tvType by ID and stops at the first one
 * that is missing. The root RelativeLayout is exposed twice, through getRoot and as the typeLayout
 * field.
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

public final class ItemTypeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final RelativeLayout typeLayout;

  private ItemTypeListBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TextView tvType, @NonNull RelativeLayout typeLayout) {
    this.rootView = rootView;
    this.line = line;
    this.tvType = tvType;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeListBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a break names the view that failed; if both line and
    // tvType are absent, only line is reported.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // typeLayout needs no lookup because it is the root view itself; a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout typeLayout = (RelativeLayout) rootView;

      return new ItemTypeListBinding((RelativeLayout) rootView, line, tvType, typeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
