// Stand-in for the IM SDK's place attachment (NetEase IM): coordinates and address.
package com.netease.nimlib.sdk.msg.attachment;

import com.alibaba.fastjson.JSONObject;

public class LocationAttachment implements MsgAttachment {
  private final double latitude;
  private final double longitude;
  private final String address;

  public LocationAttachment(double latitude, double longitude, String address) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.address = address;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public String getAddress() {
    return address;
  }

  @Override public String toJson(boolean send) {
    JSONObject json = new JSONObject();
    json.put("lat", latitude);
    json.put("lng", longitude);
    json.put("title", address);
    return json.toJSONString();
  }

  static LocationAttachment fromJson(JSONObject json) {
    return new LocationAttachment(json.getDoubleValue("lat"), json.getDoubleValue("lng"), json.getString("title"));
  }
}
