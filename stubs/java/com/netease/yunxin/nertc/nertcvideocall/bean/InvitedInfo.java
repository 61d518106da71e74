// Stand-in for the NERTC one-to-one call component's invitation (NetEase call kit).
package com.netease.yunxin.nertc.nertcvideocall.bean;

import java.io.Serializable;

/** An invitation to a call: who invites, to which channel, audio or video (ChannelType value). */
public class InvitedInfo implements Serializable {
  public final String invitor;
  public final String channelId;
  public final String requestId;
  public final int channelType;
  public final String attachment;

  public InvitedInfo(String invitor, String channelId, String requestId, int channelType, String attachment) {
    this.invitor = invitor;
    this.channelId = channelId;
    this.requestId = requestId;
    this.channelType = channelType;
    this.attachment = attachment;
  }
}
