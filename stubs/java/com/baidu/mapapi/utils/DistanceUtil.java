// Stand-in for the map SDK's distance helper (com.baidu.mapapi.utils.DistanceUtil), which no registry
// serves. A great-circle (haversine) distance on a sphere of the Earth's mean radius.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public final class DistanceUtil {
  private static final double EARTH_RADIUS_M = 6_371_008.8;

  private DistanceUtil() {}

  /** Metres between the two points; -1 when either is missing. */
  public static double getDistance(LatLng from, LatLng to) {
    if (from == null || to == null) {
      return -1;
    }
    double lat1 = Math.toRadians(from.latitude);
    double lat2 = Math.toRadians(to.latitude);
    double sinLat = Math.sin((lat2 - lat1) / 2);
    double sinLng = Math.sin(Math.toRadians(to.longitude - from.longitude) / 2);
    double h = sinLat * sinLat + Math.cos(lat1) * Math.cos(lat2) * sinLng * sinLng;
    return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(h)));
  }
}
