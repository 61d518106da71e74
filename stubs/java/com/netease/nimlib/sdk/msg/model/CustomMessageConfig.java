// Stand-in for the IM SDK's per-message options (NetEase IM).
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {
  public boolean enablePush = true;
  /** False: the message does not raise the receiver's unread count. */
  public boolean enableUnreadCount = true;
}
