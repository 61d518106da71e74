/*
 * Wraps the item_technique_select layout, a LinearLayout root holding a HeadImageView and three
 * TextViews, as a binding with final fields. inflate builds the tree and passes its root to bind.
 * bind resolves ivHead, tvMineFlag, tvName and tvSelect in that order, returns the binding when
 * all are present, and otherwise throws naming the first absent ID.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.common.ui.imageview.HeadImageView;

public final class ItemTechniqueSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadImageView ivHead;

  @NonNull
  public final TextView tvMineFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelect;

  private ItemTechniqueSelectBinding(@NonNull LinearLayout rootView, @NonNull HeadImageView ivHead,
      @NonNull TextView tvMineFlag, @NonNull TextView tvName, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvMineFlag = tvMineFlag;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTechniqueSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTechniqueSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root for bind; a true
    // attachToParent adds that root to the parent afterwards.
    View root = inflater.inflate(R.layout.item_technique_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTechniqueSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The first absent view ends the lookups, so with ivHead missing no TextView is looked up at
    // all.
    missingId: {
      id = R.id.ivHead;
      // findViewById's generic return is cast to HeadImageView on assignment, so a view with this
      // ID of another class throws ClassCastException instead of reporting a missing view.
      HeadImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvMineFlag;
      TextView tvMineFlag = rootView.findViewById(id);
      if (tvMineFlag == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemTechniqueSelectBinding((LinearLayout) rootView, ivHead, tvMineFlag, tvName,
          tvSelect);
    }
    // id holds the ID whose lookup returned null, and getResourceName makes it readable for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
