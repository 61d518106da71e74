/*
 * Binds bottom_choose_layout, a LinearLayout root with three TextViews whose IDs are btnCancel,
 * btnNormalMap and btnSatelliteMap. inflate builds the tree and calls bind, which requires all
 * three and throws an error naming the first one it cannot find.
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

public final class BottomChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the views under these IDs need only be TextViews or subclasses of it,
   * such as Button.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnNormalMap;

  @NonNull
  public final TextView btnSatelliteMap;

  private BottomChooseLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnNormalMap, @NonNull TextView btnSatelliteMap) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNormalMap = btnNormalMap;
    this.btnSatelliteMap = btnSatelliteMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller receives a root without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChooseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnCancel, btnNormalMap, btnSatelliteMap; if the last two are
    // absent, the error reports btnNormalMap.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNormalMap;
      TextView btnNormalMap = rootView.findViewById(id);
      if (btnNormalMap == null) {
        break missingId;
      }

      id = R.id.btnSatelliteMap;
      TextView btnSatelliteMap = rootView.findViewById(id);
      if (btnSatelliteMap == null) {
        break missingId;
      }

      return new BottomChooseLayoutBinding((LinearLayout) rootView, btnCancel, btnNormalMap,
          btnSatelliteMap);
    }
    // The message joins the fixed prefix with the resource name of the ID left in id by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
