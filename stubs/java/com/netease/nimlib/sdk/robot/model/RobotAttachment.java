// Stand-in for the IM SDK's robot-reply attachment (NetEase IM); the in-memory server has no robots.
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public interface RobotAttachment extends MsgAttachment {
  String getFromRobotAccount();
}
