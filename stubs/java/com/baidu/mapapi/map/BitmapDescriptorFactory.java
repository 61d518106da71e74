// Stand-in for the map icon factory (com.baidu.mapapi.map.BitmapDescriptorFactory), which no registry
// serves. Icons keep their resource id; nothing is decoded, as the stand-in map draws nothing.
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {
  private BitmapDescriptorFactory() {}

  public static BitmapDescriptor fromResource(int resourceId) {
    return new BitmapDescriptor(resourceId);
  }
}
