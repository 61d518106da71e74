/*
 * Binds one black_list_item row: a LinearLayout root with an account TextView, a bottomLine View,
 * a HeadImageView and a remove Button. Either inflate overload inflates the row and calls bind,
 * which finds the four children in order and throws an error naming the first one that is absent.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.common.ui.imageview.HeadImageView;

public final class BlackListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  /**
   * Typed as a plain View, so a view of any class with the bottom_line ID passes the lookup.
   */
  @NonNull
  public final View bottomLine;

  /**
   * A HeadImageView from the uikit package; bind only requires that the view under head_image be
   * of that class.
   */
  @NonNull
  public final HeadImageView headImage;

  @NonNull
  public final Button remove;

  private BlackListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull View bottomLine, @NonNull HeadImageView headImage, @NonNull Button remove) {
    this.rootView = rootView;
    this.account = account;
    this.bottomLine = bottomLine;
    this.headImage = headImage;
    this.remove = remove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the inflater never attaches; parent must be
    // non-null when the flag is true.
    View root = inflater.inflate(R.layout.black_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out with id set to the ID just looked up; for a row missing both
    // head_image and remove, the message names head_image because it is checked first.
    missingId: {
      id = R.id.account;
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.head_image;
      HeadImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.remove;
      Button remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      return new BlackListItemBinding((LinearLayout) rootView, account, bottomLine, headImage,
          remove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
