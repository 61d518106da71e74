/*
 * Binds a list item with a RelativeLayout root holding a HeadImageView and a name TextView.
 * inflate inflates the layout and passes its root to bind. bind looks up the header image first,
 * then the name, and throws with the full resource name of the first missing id. Otherwise it
 * returns a binding holding the root and both children.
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
import com.obleren.wisdom.uikit.common.ui.imageview.HeadImageView;

public final class NimAitContactRobotItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's HeadImageView; a view with this id of another class fails the implicit cast
   * in bind.
   */
  @NonNull
  public final HeadImageView imageViewHeader;

  @NonNull
  public final TextView textViewName;

  private NimAitContactRobotItemBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadImageView imageViewHeader, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewHeader = imageViewHeader;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAitContactRobotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAitContactRobotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams here; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.nim_ait_contact_robot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAitContactRobotItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageViewHeader;
      HeadImageView imageViewHeader = rootView.findViewById(id);
      if (imageViewHeader == null) {
        break missingId;
      }

      // NimAitContactTeamMemberItemBinding looks up the same imageViewHeader and textViewName ids;
      // each lookup searches only the given root's tree, so the two layouts do not clash.
      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new NimAitContactRobotItemBinding((RelativeLayout) rootView, imageViewHeader,
          textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
