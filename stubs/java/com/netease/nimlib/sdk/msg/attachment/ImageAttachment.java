// Stand-in for the IM SDK's picture attachment (NetEase IM): the picture's file and size. Both sides
// of the in-memory IM share this process's files, so the path is what is sent.
package com.netease.nimlib.sdk.msg.attachment;

import com.alibaba.fastjson.JSONObject;

public class ImageAttachment implements MsgAttachment {
  private final String path;
  private final int width;
  private final int height;

  public ImageAttachment(String path, int width, int height) {
    this.path = path;
    this.width = width;
    this.height = height;
  }

  public String getPath() {
    return path;
  }

  /** The in-memory IM shares the picture's file itself, so its thumbnail is that file. */
  public String getThumbPath() {
    return path;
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
    json.put("w", width);
    json.put("h", height);
    return json.toJSONString();
  }

  static ImageAttachment fromJson(JSONObject json) {
    return new ImageAttachment(json.getString("path"), json.getIntValue("w"), json.getIntValue("h"));
  }
}
