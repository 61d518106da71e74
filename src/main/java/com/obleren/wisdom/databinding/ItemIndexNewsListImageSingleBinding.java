/*
 * Wraps the inflated layout R.layout.item_index_news_list_image_single in a typed holder exposing
 * its RelativeLayout root, a RoundedRectangleImageView and two TextViews. inflate builds the view
 * tree and passes it to bind. bind looks up the three children in a fixed order and only then
 * calls the private constructor, so a holder exists only when all three were found.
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
import com.zhihu.matisse.internal.ui.widget.RoundedRectangleImageView;

public final class ItemIndexNewsListImageSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedRectangleImageView ivImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemIndexNewsListImageSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedRectangleImageView ivImage, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexNewsListImageSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes on the XML root are not turned into layout
    // parameters, and the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexNewsListImageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_index_news_list_image_single, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexNewsListImageSingleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run ivImage, tvDate, tvTitle, and when several are missing only the first in this
    // order is reported; for example, missing tvDate and tvTitle gives an error naming tvDate.
    missingId: {
      id = R.id.ivImage;
      RoundedRectangleImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemIndexNewsListImageSingleBinding((RelativeLayout) rootView, ivImage, tvDate,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
