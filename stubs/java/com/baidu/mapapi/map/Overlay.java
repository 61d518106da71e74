// Stand-in for something drawn on the map (com.baidu.mapapi.map.Overlay), which no registry serves.
package com.baidu.mapapi.map;

public abstract class Overlay {
  private BaiduMap map;

  Overlay() {}

  void attachTo(BaiduMap map) {
    this.map = map;
  }

  /** Takes the overlay off its map; later calls do nothing. */
  public void remove() {
    if (map != null) {
      BaiduMap from = map;
      map = null;
      from.removeOverlay(this);
    }
  }
}
