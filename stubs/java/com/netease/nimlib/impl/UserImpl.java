// Part of the in-memory stand-in for the NetEase IM SDK: an account's profile; readers get copies.
package com.netease.nimlib.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import java.util.HashMap;
import java.util.Map;

final class UserImpl implements NimUserInfo {
  private final String account;
  String name = "";
  String avatar = "";
  String mobile = "";
  String extension = "";

  UserImpl(String account) {
    this.account = account;
  }

  UserImpl copy() {
    UserImpl copy = new UserImpl(account);
    copy.name = name;
    copy.avatar = avatar;
    copy.mobile = mobile;
    copy.extension = extension;
    return copy;
  }

  @Override public String getAccount() {
    return account;
  }

  @Override public String getName() {
    return name;
  }

  @Override public String getAvatar() {
    return avatar;
  }

  @Override public String getMobile() {
    return mobile;
  }

  @Override public String getExtension() {
    return extension;
  }

  @Override public Map<String, Object> getExtensionMap() {
    try {
      JSONObject parsed = JSON.parseObject(extension);
      if (parsed != null) {
        return parsed;
      }
    } catch (RuntimeException notAnObject) {
      // an extension that is no JSON object has no entries
    }
    return new HashMap<>();
  }
}
