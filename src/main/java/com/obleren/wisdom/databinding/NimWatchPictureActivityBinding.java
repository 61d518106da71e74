/*
 * Binds the nim_watch_picture_activity layout: a LinearLayout root holding a menu TextView, an
 * ImageView, an androidx Toolbar and a ViewPager. Both inflate overloads end in bind, which
 * resolves the four children by ID in that order. It builds the instance only when all four are
 * present.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obleren.wisdom.R;

public final class NimWatchPictureActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionbarMenu;

  @NonNull
  public final ImageView simpleImageView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as the androidx ViewPager; a view of another class with this ID fails the cast in bind.
   */
  @NonNull
  public final ViewPager viewPagerImage;

  private NimWatchPictureActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionbarMenu, @NonNull ImageView simpleImageView,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPagerImage) {
    this.rootView = rootView;
    this.actionbarMenu = actionbarMenu;
    this.simpleImageView = simpleImageView;
    this.toolbar = toolbar;
    this.viewPagerImage = viewPagerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimWatchPictureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimWatchPictureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root; attaching with a null parent would
    // throw in addView.
    View root = inflater.inflate(R.layout.nim_watch_picture_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimWatchPictureActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labelled block to the error below.
    int id;
    missingId: {
      // Lookups run actionbar_menu, simple_image_view, toolbar, view_pager_image, and id is
      // reassigned before each so the error names the first miss.
      id = R.id.actionbar_menu;
      TextView actionbarMenu = (TextView) rootView.findViewById(id);
      if (actionbarMenu == null) {
        break missingId;
      }

      id = R.id.simple_image_view;
      ImageView simpleImageView = (ImageView) rootView.findViewById(id);
      if (simpleImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar here is the appcompat class; any other Toolbar type with this ID throws
      // ClassCastException.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager_image;
      ViewPager viewPagerImage = (ViewPager) rootView.findViewById(id);
      if (viewPagerImage == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException at this cast.
      return new NimWatchPictureActivityBinding((LinearLayout) rootView, actionbarMenu,
          simpleImageView, toolbar, viewPagerImage);
    }
    // Example: with every view present except view_pager_image, id holds R.id.view_pager_image,
    // and its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
