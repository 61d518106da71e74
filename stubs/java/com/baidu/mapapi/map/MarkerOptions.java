// Stand-in for the description of a marker (com.baidu.mapapi.map.MarkerOptions), which no registry
// serves. A marker needs a position and an icon.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
  private LatLng position;
  private BitmapDescriptor icon;
  private boolean clickable = true;

  public MarkerOptions position(LatLng position) {
    this.position = position;
    return this;
  }

  public MarkerOptions icon(BitmapDescriptor icon) {
    this.icon = icon;
    return this;
  }

  public MarkerOptions clickable(boolean clickable) {
    this.clickable = clickable;
    return this;
  }

  @Override Marker createOverlay() {
    if (position == null || icon == null) {
      throw new IllegalArgumentException("a marker needs a position and an icon");
    }
    return new Marker(position, icon, clickable);
  }
}
