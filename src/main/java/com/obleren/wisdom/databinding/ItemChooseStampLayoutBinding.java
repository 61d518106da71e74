/*
 * Inflates or binds the item_choose_stamp_layout layout, exposing a CheckBox, a stamp image and a
 * stamp name text inside a RelativeLayout. inflate creates the views and bind resolves ivCheck,
 * ivStamp and tvStampName in that order. The binding is returned only when all three are found;
 * otherwise bind throws naming the first absent id.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ItemChooseStampLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CheckBox, so a view under this id of another class throws ClassCastException during
   * bind.
   */
  @NonNull
  public final CheckBox ivCheck;

  @NonNull
  public final ImageView ivStamp;

  @NonNull
  public final TextView tvStampName;

  private ItemChooseStampLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox ivCheck, @NonNull ImageView ivStamp, @NonNull TextView tvStampName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivStamp = ivStamp;
    this.tvStampName = tvStampName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseStampLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseStampLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater. Attachment happens in the branch
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_stamp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseStampLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent; with all three gone,
      // the message names ivCheck.
      id = R.id.ivCheck;
      CheckBox ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivStamp;
      ImageView ivStamp = rootView.findViewById(id);
      if (ivStamp == null) {
        break missingId;
      }

      id = R.id.tvStampName;
      TextView tvStampName = rootView.findViewById(id);
      if (tvStampName == null) {
        break missingId;
      }

      // All three children were found, so only the RelativeLayout cast on the root can still fail.
      return new ItemChooseStampLayoutBinding((RelativeLayout) rootView, ivCheck, ivStamp,
          tvStampName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
