// Stand-in for the IM SDK's call channel description (NetEase IM signalling).
package com.netease.nimlib.sdk.avsignalling.model;

import java.io.Serializable;

public class ChannelBaseInfo implements Serializable {
  private final String channelId;

  public ChannelBaseInfo(String channelId) {
    this.channelId = channelId;
  }

  public String getChannelId() {
    return channelId;
  }
}
