// Stand-in for the IM SDK's team member (NetEase IM).
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public interface TeamMember extends Serializable {
  String getTid();

  String getAccount();
}
