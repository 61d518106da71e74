/*
 * Binds the top bar layout with back, check and description views, all typed as TextView, so
 * callers reach them without findViewById. The two inflate overloads and bind share one path:
 * inflate the layout, optionally attach it to a parent, then look up the three ids and throw if
 * any is absent.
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

public final class NimIncludeTopBarSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView cbCheck;

  @NonNull
  public final TextView tvDes;

  private NimIncludeTopBarSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBack, @NonNull TextView cbCheck, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cbCheck = cbCheck;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimIncludeTopBarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimIncludeTopBarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself; the optional addView afterwards
    // attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.nim_include_top_bar_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimIncludeTopBarSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // Reached only when btn_back was found; if cb_check is missing, cb_check is reported even
      // when tv_des is also absent.
      id = R.id.cb_check;
      TextView cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException when bind receives a root of
      // another type.
      return new NimIncludeTopBarSelectBinding((RelativeLayout) rootView, btnBack, cbCheck, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
