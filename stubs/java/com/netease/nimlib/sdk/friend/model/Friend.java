// Stand-in for the IM SDK's friend entry (NetEase IM): the alias and extension this account keeps
// for a friend.
package com.netease.nimlib.sdk.friend.model;

import java.util.Map;

public interface Friend {
  String getAccount();

  /** "" when no alias is set. */
  String getAlias();

  Map<String, Object> getExtension();
}
