// Stand-in for how the map shows the device's location (com.baidu.mapapi.map.MyLocationConfiguration),
// which no registry serves.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
  private final LocationMode locationMode;
  private final boolean enableDirection;
  private final BitmapDescriptor customMarker;

  /** A null marker means the map's own location marker. */
  public MyLocationConfiguration(LocationMode locationMode, boolean enableDirection, BitmapDescriptor customMarker) {
    this.locationMode = locationMode;
    this.enableDirection = enableDirection;
    this.customMarker = customMarker;
  }

  public enum LocationMode {
    NORMAL
  }
}
