// Stand-in for the IM SDK's team (NetEase IM), as the logged-in account sees it.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public interface Team extends Serializable {
  String getId();

  String getName();

  String getIcon();

  String getCreator();

  /** The server-side extension JSON, "" when none is set. */
  String getExtServer();

  /** Whether the logged-in account is a member. */
  boolean isMyTeam();
}
