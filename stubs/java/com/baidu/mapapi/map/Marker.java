// Stand-in for a map marker (com.baidu.mapapi.map.Marker), which no registry serves: an icon pinned
// at a point.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
  private final LatLng position;
  private final BitmapDescriptor icon;
  private final boolean clickable;

  Marker(LatLng position, BitmapDescriptor icon, boolean clickable) {
    this.position = position;
    this.icon = icon;
    this.clickable = clickable;
  }

  public LatLng getPosition() {
    return position;
  }

  boolean isClickable() {
    return clickable;
  }
}
