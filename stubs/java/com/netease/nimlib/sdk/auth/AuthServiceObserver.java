// Stand-in for the IM SDK's login-state observers (NetEase IM).
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

public interface AuthServiceObserver {
  void observeOnlineStatus(Observer<StatusCode> observer, boolean register);
}
