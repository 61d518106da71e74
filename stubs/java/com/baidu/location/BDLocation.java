// Stand-in for a location fix (com.baidu.location.BDLocation), which no registry serves.
package com.baidu.location;

public class BDLocation {
  public static final int TypeGpsLocation = 61;
  public static final int TypeOffLineLocation = 66;
  public static final int TypeNetWorkLocation = 161;

  private final double latitude;
  private final double longitude;
  private final String city;
  private final float radius;

  BDLocation(double latitude, double longitude, String city, float radius) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.city = city;
    this.radius = radius;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  /** Null unless the client asked for addresses (LocationClientOption.setIsNeedAddress). */
  public String getCity() {
    return city;
  }

  /** How the fix was made: the stand-in's fixes all come from its set position, as satellite fixes. */
  public int getLocType() {
    return TypeGpsLocation;
  }

  /** Accuracy in metres. */
  public float getRadius() {
    return radius;
  }
}
