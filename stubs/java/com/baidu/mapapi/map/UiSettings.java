// Stand-in for the map's control settings (com.baidu.mapapi.map.UiSettings), which no registry serves.
package com.baidu.mapapi.map;

public class UiSettings {
  private boolean compassEnabled = true;
  private boolean allGesturesEnabled = true;

  UiSettings() {}

  public boolean isCompassEnabled() {
    return compassEnabled;
  }

  public void setCompassEnabled(boolean enabled) {
    compassEnabled = enabled;
  }

  public boolean isAllGesturesEnabled() {
    return allGesturesEnabled;
  }

  public void setAllGesturesEnabled(boolean enabled) {
    allGesturesEnabled = enabled;
  }
}
