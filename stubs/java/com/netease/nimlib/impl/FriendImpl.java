// Part of the in-memory stand-in for the NetEase IM SDK: what an account keeps for another account
// it is or was friends with; readers get copies.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.friend.model.Friend;
import java.util.HashMap;
import java.util.Map;

final class FriendImpl implements Friend {
  private final String account;
  String alias = "";
  Map<String, Object> extension = new HashMap<>();
  /** False once deleted; an alias kept on deletion comes back if they become friends again. */
  boolean friend;

  FriendImpl(String account) {
    this.account = account;
  }

  FriendImpl copy() {
    FriendImpl copy = new FriendImpl(account);
    copy.alias = alias;
    copy.extension = new HashMap<>(extension);
    copy.friend = friend;
    return copy;
  }

  @Override public String getAccount() {
    return account;
  }

  @Override public String getAlias() {
    return alias;
  }

  @Override public Map<String, Object> getExtension() {
    return extension;
  }
}
