// Stand-in for the IM SDK's user profile service (NetEase IM). Accounts have a profile from their
// first login on.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import java.util.List;
import java.util.Map;

public interface UserService {
  /** Null for an account that never logged in. */
  NimUserInfo getUserInfo(String account);

  /** The profiles of those accounts that exist, in the order asked. */
  InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts);

  /** Changes the logged-in account's own profile. */
  InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields);
}
