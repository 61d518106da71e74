// Part of the in-memory stand-in for the NetEase IM SDK: profiles.
package com.netease.nimlib.impl;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves profiles from the shared server under its lock, always as copies. updateUserInfo stores
 * strings: null becomes empty, other non-strings become JSON text, and fields other than name,
 * avatar, mobile and extension are dropped.
 */
final class UserServiceImpl implements UserService {
  private final Server server = Server.get();

  @Override public NimUserInfo getUserInfo(String account) {
    synchronized (server) {
      UserImpl profile = server.profile(account);
      return profile == null ? null : profile.copy();
    }
  }

  @Override public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
    synchronized (server) {
      if (server.me() == null) {
        return Future.failed(ResponseCode.RES_ETIMEOUT);
      }
      List<NimUserInfo> profiles = new ArrayList<>();
      for (String account : accounts) {
        UserImpl profile = server.profile(account);
        if (profile != null) {
          profiles.add(profile.copy());
        }
      }
      return Future.success(profiles);
    }
  }

  @Override public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
    synchronized (server) {
      Server.Account me = server.me();
      if (me == null) {
        return Future.failed(ResponseCode.RES_ETIMEOUT);
      }
      for (Map.Entry<UserInfoFieldEnum, Object> field : fields.entrySet()) {
        Object given = field.getValue();
        String value = given == null ? "" : given instanceof String ? (String) given : JSON.toJSONString(given);
        switch (field.getKey()) {
          case Name:
            me.profile.name = value;
            break;
          case AVATAR:
            me.profile.avatar = value;
            break;
          case MOBILE:
            me.profile.mobile = value;
            break;
          case EXTEND:
            me.profile.extension = value;
            break;
          default:
            break;
        }
      }
      return Future.success(null);
    }
  }
}
