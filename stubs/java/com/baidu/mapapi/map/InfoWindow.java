// Stand-in for a map info window (com.baidu.mapapi.map.InfoWindow), which no registry serves: a view
// shown yOffset pixels off a point.
package com.baidu.mapapi.map;

import android.view.View;
import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
  private final View view;
  private final LatLng position;
  private final int yOffset;

  public InfoWindow(View view, LatLng position, int yOffset) {
    this.view = view;
    this.position = position;
    this.yOffset = yOffset;
  }
}
