/*
 * Binds map_view_amap_navigation_layout, whose root is a LinearLayout, exposing the app bar, the
 * AMap MapView, the back image, the send text and the title as final fields. Both inflate
 * overloads inflate the tree and pass its root to bind. bind looks up five IDs in order and throws
 * NullPointerException naming the first one that is missing.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps2d.MapView;
import com.obleren.wisdom.R;

/** ViewBinding for layout/map_view_amap_navigation_layout.xml. */
public final class MapViewAmapNavigationLayoutBinding implements ViewBinding {
  /**
   * Distinct from appBarLayout, which is a child found by ID; getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appBarLayout;

  @NonNull
  public final MapView autonaviMapView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView tvTitle;

  private MapViewAmapNavigationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appBarLayout, @NonNull MapView autonaviMapView,
      @NonNull ImageView btnBack, @NonNull TextView btnSend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.autonaviMapView = autonaviMapView;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapViewAmapNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapViewAmapNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.map_view_amap_navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapViewAmapNavigationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID just searched, so the code after the block can name it. When all five
    // views are present, the block returns and that code is skipped.
    missingId: {
      id = R.id.app_bar_layout;
      RelativeLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.autonavi_mapView;
      MapView autonaviMapView = rootView.findViewById(id);
      if (autonaviMapView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSend;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of any other type throws
      // ClassCastException.
      return new MapViewAmapNavigationLayoutBinding((LinearLayout) rootView, appBarLayout,
          autonaviMapView, btnBack, btnSend, tvTitle);
    }
    // Turns the int held in id into its full resource name, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
