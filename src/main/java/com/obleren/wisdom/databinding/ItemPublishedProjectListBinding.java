/*
 * Binds item_published_project_list, a RelativeLayout root holding a Button, a RoundImageView
 * portrait and five TextViews. Callers reach the binding through inflate or directly through bind
 * on an existing view. bind checks the seven child IDs one after another and builds the object
 * only when all are found. A missing ID produces a NullPointerException with that ID's resource
 * name.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.ui.dialog.widget.RoundImageView;
import com.obleren.wisdom.R;

public final class ItemPublishedProjectListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGrab;

  @NonNull
  public final RoundImageView ivUserPortrait;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvUserName;

  private ItemPublishedProjectListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGrab, @NonNull RoundImageView ivUserPortrait,
      @NonNull TextView tvCreateDate, @NonNull TextView tvOrderStatus, @NonNull TextView tvPrice,
      @NonNull TextView tvProjectName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnGrab = btnGrab;
    this.ivUserPortrait = ivUserPortrait;
    this.tvCreateDate = tvCreateDate;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPrice = tvPrice;
    this.tvProjectName = tvProjectName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishedProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishedProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_published_project_list, parent, false);
    // Only a caller that passes true and a non-null parent gets the root added here. Otherwise the
    // root stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishedProjectListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnGrab;
      Button btnGrab = rootView.findViewById(id);
      if (btnGrab == null) {
        break missingId;
      }

      // findViewById is generic, so the result is cast to RoundImageView on assignment. If the
      // view with this ID is a different class, ClassCastException is thrown rather than a
      // missing-view error.
      id = R.id.ivUserPortrait;
      RoundImageView ivUserPortrait = rootView.findViewById(id);
      if (ivUserPortrait == null) {
        break missingId;
      }

      id = R.id.tvCreateDate;
      TextView tvCreateDate = rootView.findViewById(id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The children have already been confirmed non-null by this point. Only the cast of the root
      // to RelativeLayout can still fail.
      return new ItemPublishedProjectListBinding((RelativeLayout) rootView, btnGrab, ivUserPortrait,
          tvCreateDate, tvOrderStatus, tvPrice, tvProjectName, tvUserName);
    }
    // The exception message joins the fixed prefix with the resource name of whichever lookup
    // broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
