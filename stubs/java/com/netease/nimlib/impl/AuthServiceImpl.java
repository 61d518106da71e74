// Part of the in-memory stand-in for the NetEase IM SDK: login and logout. Logging in while another
// account is logged in logs that one out first.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * Logs in at once from memory, with no network. An account that has never logged in is created
 * here with the given token, unlike the real service, where the account must already exist.
 */
final class AuthServiceImpl implements AuthService {
  @Override public InvocationFuture<LoginInfo> login(LoginInfo info) {
    Server server = Server.get();
    synchronized (server) {
      logout();
      Client.setStatus(StatusCode.LOGINING);
      String id = info.getAccount();
      String token = info.getToken() == null ? "" : info.getToken();
      if (id == null || id.isEmpty()) {
        Client.setStatus(StatusCode.UNLOGIN);
        return Future.failed(ResponseCode.RES_ENONEXIST);
      }
      Server.Account account = server.account(id);
      if (account.token == null) {
        account.token = token;
        account.profile = new UserImpl(id);
      } else if (!account.token.equals(token)) {
        Client.setStatus(StatusCode.PWD_ERROR);
        return Future.failed(ResponseCode.RES_EUIDPASS);
      }
      Client.account = id;
      Client.setStatus(StatusCode.LOGINED);
      server.catchUp(account);
      return Future.success(info);
    }
  }

  @Override public void logout() {
    synchronized (Server.get()) {
      if (Client.account == null) {
        return;
      }
      Client.account = null;
      Client.chattingAccount = MsgService.MSG_CHATTING_ACCOUNT_NONE;
      Client.chattingType = SessionTypeEnum.None;
      Client.setStatus(StatusCode.UNLOGIN);
    }
  }
}
