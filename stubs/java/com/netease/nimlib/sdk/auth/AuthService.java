// Stand-in for the IM SDK's login service (NetEase IM). The first login of an account registers it
// with its token; later logins must bring the same token.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

public interface AuthService {
  InvocationFuture<LoginInfo> login(LoginInfo info);

  void logout();
}
