/*
 * Binds the map_view_amap_layout tree, a RelativeLayout root holding an AMap 2D MapView with the
 * bar, location and button views around it, into ten typed final fields. Both inflate overloads
 * lead into bind. bind resolves every ID in a fixed order and either returns a fully populated
 * instance or throws, so callers never get a partly filled binding. The MapView is only looked up
 * here, and this class makes none of its lifecycle calls.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps2d.MapView;
import com.obleren.wisdom.R;

/** ViewBinding for layout/map_view_amap_layout.xml. */
public final class MapViewAmapLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the bound view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appBarLayout;

  /**
   * Typed as plain View, so bind accepts whatever widget class carries this ID without narrowing
   * its type.
   */
  @NonNull
  public final View assistMyLocation;

  @NonNull
  public final MapView autonaviMapView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final LinearLayout locationInfo;

  @NonNull
  public final ImageView locationPin;

  @NonNull
  public final TextView markerAddress;

  @NonNull
  public final Button myLocation;

  @NonNull
  public final TextView tvTitle;

  private MapViewAmapLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appBarLayout, @NonNull View assistMyLocation,
      @NonNull MapView autonaviMapView, @NonNull ImageView btnBack, @NonNull TextView btnSend,
      @NonNull LinearLayout locationInfo, @NonNull ImageView locationPin,
      @NonNull TextView markerAddress, @NonNull Button myLocation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.assistMyLocation = assistMyLocation;
    this.autonaviMapView = autonaviMapView;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.locationInfo = locationInfo;
    this.locationPin = locationPin;
    this.markerAddress = markerAddress;
    this.myLocation = myLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapViewAmapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that produces an unattached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapViewAmapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps inflate's return value equal to the layout
    // root, which bind expects, while a non-null parent still supplies layout params.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.map_view_amap_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapViewAmapLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in a fixed sequence, and id is overwritten before each one, so after a break
    // it still holds the ID that failed. A lookup that finds a view of an incompatible class
    // throws ClassCastException at the assignment instead of breaking out. Only assistMyLocation,
    // typed as View, cannot fail that way.
    missingId: {
      id = R.id.app_bar_layout;
      RelativeLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.assist_my_location;
      View assistMyLocation = rootView.findViewById(id);
      if (assistMyLocation == null) {
        break missingId;
      }

      // The MapView must sit under this ID in the inflated tree; if it is absent, the lookups
      // after it are never run.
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

      id = R.id.location_info;
      LinearLayout locationInfo = rootView.findViewById(id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.location_pin;
      ImageView locationPin = rootView.findViewById(id);
      if (locationPin == null) {
        break missingId;
      }

      id = R.id.marker_address;
      TextView markerAddress = rootView.findViewById(id);
      if (markerAddress == null) {
        break missingId;
      }

      id = R.id.my_location;
      Button myLocation = rootView.findViewById(id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten references are non-null here, which matches the @NonNull fields; the constructor
      // copies them without further checks.
      return new MapViewAmapLayoutBinding((RelativeLayout) rootView, appBarLayout, assistMyLocation,
          autonaviMapView, btnBack, btnSend, locationInfo, locationPin, markerAddress, myLocation,
          tvTitle);
    }
    // getResourceName gives the package:type/entry form, for example com.obleren.wisdom:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
