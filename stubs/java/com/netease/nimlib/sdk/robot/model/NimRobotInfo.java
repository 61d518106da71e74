// Stand-in for the IM SDK's robot profile (NetEase IM); the in-memory server has no robots.
package com.netease.nimlib.sdk.robot.model;

import java.io.Serializable;

public interface NimRobotInfo extends Serializable {
  String getAccount();

  String getName();
}
