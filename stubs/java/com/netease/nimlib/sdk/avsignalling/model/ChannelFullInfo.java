// Stand-in for the IM SDK's joined-channel description (NetEase IM signalling).
package com.netease.nimlib.sdk.avsignalling.model;

import java.io.Serializable;

public class ChannelFullInfo implements Serializable {
  private final ChannelBaseInfo channelBaseInfo;

  public ChannelFullInfo(ChannelBaseInfo channelBaseInfo) {
    this.channelBaseInfo = channelBaseInfo;
  }

  public ChannelBaseInfo getChannelBaseInfo() {
    return channelBaseInfo;
  }
}
