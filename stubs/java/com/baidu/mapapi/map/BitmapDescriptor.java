// Stand-in for a map icon (com.baidu.mapapi.map.BitmapDescriptor), which no registry serves: the
// drawable resource the icon is made from.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
  private final int resourceId;

  BitmapDescriptor(int resourceId) {
    this.resourceId = resourceId;
  }
}
