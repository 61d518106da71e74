// Stand-in for the IM SDK's video attachment (NetEase IM): the video's file, length and size.
package com.netease.nimlib.sdk.msg.attachment;

import com.alibaba.fastjson.JSONObject;

public class VideoAttachment implements MsgAttachment {
  private final String path;
  private final long duration;
  private final int width;
  private final int height;

  public VideoAttachment(String path, long duration, int width, int height) {
    this.path = path;
    this.duration = duration;
    this.width = width;
    this.height = height;
  }

  public String getPath() {
    return path;
  }

  /** Milliseconds. */
  public long getDuration() {
    return duration;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  @Override public String toJson(boolean send) {
    JSONObject json = new JSONObject();
    json.put("path", path);
    json.put("dur", duration);
    json.put("w", width);
    json.put("h", height);
    return json.toJSONString();
  }

  static VideoAttachment fromJson(JSONObject json) {
    return new VideoAttachment(json.getString("path"), json.getLongValue("dur"), json.getIntValue("w"), json.getIntValue("h"));
  }
}
