// Stand-in for a map camera change (com.baidu.mapapi.map.MapStatusUpdate), which no registry serves: a
// new status, a zoom step, or both.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
  private final MapStatus status;
  private final float zoomBy;

  MapStatusUpdate(MapStatus status, float zoomBy) {
    this.status = status;
    this.zoomBy = zoomBy;
  }

  MapStatus applyTo(MapStatus current) {
    MapStatus next = status != null ? status.over(current) : current;
    return zoomBy == 0 ? next : new MapStatus(next.target, next.zoom + zoomBy, next.overlook);
  }
}
