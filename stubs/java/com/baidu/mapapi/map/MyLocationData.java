// Stand-in for the device location shown on the map (com.baidu.mapapi.map.MyLocationData), which no
// registry serves.
package com.baidu.mapapi.map;

public class MyLocationData {
  private final double latitude;
  private final double longitude;
  private final float accuracy;
  private final int direction;

  private MyLocationData(Builder builder) {
    latitude = builder.latitude;
    longitude = builder.longitude;
    accuracy = builder.accuracy;
    direction = builder.direction;
  }

  public static class Builder {
    private double latitude;
    private double longitude;
    private float accuracy;
    private int direction;

    /** Metres. */
    public Builder accuracy(float accuracy) {
      this.accuracy = accuracy;
      return this;
    }

    /** Heading in degrees. */
    public Builder direction(int direction) {
      this.direction = direction;
      return this;
    }

    public Builder latitude(double latitude) {
      this.latitude = latitude;
      return this;
    }

    public Builder longitude(double longitude) {
      this.longitude = longitude;
      return this;
    }

    public MyLocationData build() {
      return new MyLocationData(this);
    }
  }
}
