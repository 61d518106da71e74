// Stand-in for a reverse geocoding request (com.baidu.mapapi.search.geocode.ReverseGeoCodeOption), which
// no registry serves.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
  LatLng location;
  private int newVersion;
  private int radius;

  public ReverseGeoCodeOption location(LatLng location) {
    this.location = location;
    return this;
  }

  public ReverseGeoCodeOption newVersion(int newVersion) {
    this.newVersion = newVersion;
    return this;
  }

  /** Metres around the point to look for places in. */
  public ReverseGeoCodeOption radius(int radius) {
    this.radius = radius;
    return this;
  }
}
