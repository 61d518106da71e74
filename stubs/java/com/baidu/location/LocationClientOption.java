// Stand-in for the location client's settings (com.baidu.location.LocationClientOption), which no
// registry serves.
package com.baidu.location;

/**
 * Only isNeedAddress is ever read (by LocationClient); the other settings are stored but never
 * read.
 */
public class LocationClientOption {
  boolean isNeedAddress;
  private LocationMode locationMode = LocationMode.Hight_Accuracy;
  private boolean openGps;
  private String coorType;
  private int scanSpan;

  public void setIsNeedAddress(boolean isNeedAddress) {
    this.isNeedAddress = isNeedAddress;
  }

  public void setLocationMode(LocationMode locationMode) {
    this.locationMode = locationMode;
  }

  public void setOpenGps(boolean openGps) {
    this.openGps = openGps;
  }

  public void setCoorType(String coorType) {
    this.coorType = coorType;
  }

  /** Milliseconds between fixes. */
  public void setScanSpan(int scanSpan) {
    this.scanSpan = scanSpan;
  }

  public enum LocationMode {
    Hight_Accuracy
  }
}
