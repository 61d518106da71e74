// Stand-in for the map SDK's coordinate converter (com.baidu.mapapi.utils.CoordinateConverter), which
// no registry serves. The stand-in map uses one coordinate system for every source, so the converted
// point is the point given.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class CoordinateConverter {
  private CoordType from;
  private LatLng coord;

  public CoordinateConverter from(CoordType from) {
    this.from = from;
    return this;
  }

  public CoordinateConverter coord(LatLng coord) {
    this.coord = coord;
    return this;
  }

  /** The point given to coord(), or null if none was. */
  public LatLng convert() {
    return coord;
  }

  public enum CoordType {
    GPS
  }
}
