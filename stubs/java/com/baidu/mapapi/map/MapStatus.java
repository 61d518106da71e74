// Stand-in for a map camera state (com.baidu.mapapi.map.MapStatus), which no registry serves: the point
// at the centre of the map, the zoom level and the tilt. A status built for an update may leave parts
// unset (null); applying it keeps the map's current value for those.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
  final LatLng target;
  final Float zoom;
  final Float overlook;

  MapStatus(LatLng target, Float zoom, Float overlook) {
    this.target = target;
    this.zoom = zoom;
    this.overlook = overlook;
  }

  /** This status with the parts it leaves unset taken from current. */
  MapStatus over(MapStatus current) {
    return new MapStatus(target != null ? target : current.target, zoom != null ? zoom : current.zoom,
        overlook != null ? overlook : current.overlook);
  }

  public static final class Builder {
    private LatLng target;
    private Float zoom;
    private Float overlook;

    /** Tilt in degrees. */
    public Builder overlook(float overlook) {
      this.overlook = overlook;
      return this;
    }

    public Builder target(LatLng target) {
      this.target = target;
      return this;
    }

    public Builder zoom(float zoom) {
      this.zoom = zoom;
      return this;
    }

    public MapStatus build() {
      return new MapStatus(target, zoom, overlook);
    }
  }
}
