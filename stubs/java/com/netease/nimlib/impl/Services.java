// Part of the in-memory stand-in for the NetEase IM SDK: the service behind each interface that
// NIMClient.getService hands out.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.uinfo.UserService;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps each service interface to one in-memory implementation built when the class loads, with one
 * ObserversImpl behind every observer interface; MixPushService ignores its flag and just
 * succeeds.
 */
public final class Services {
  private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

  static {
    ObserversImpl observers = new ObserversImpl();
    SERVICES.put(AuthService.class, new AuthServiceImpl());
    SERVICES.put(AuthServiceObserver.class, observers);
    SERVICES.put(MsgService.class, new MsgServiceImpl());
    SERVICES.put(MsgServiceObserve.class, observers);
    SERVICES.put(SystemMessageService.class, new SystemMessageServiceImpl());
    SERVICES.put(SystemMessageObserver.class, observers);
    SERVICES.put(FriendService.class, new FriendServiceImpl());
    SERVICES.put(FriendServiceObserve.class, observers);
    SERVICES.put(UserService.class, new UserServiceImpl());
    SERVICES.put(TeamService.class, new TeamServiceImpl());
    SERVICES.put(TeamServiceObserver.class, observers);
    SERVICES.put(MixPushService.class, (MixPushService) enable -> Future.success(null));
  }

  private Services() {}

  public static <T> T get(Class<T> service) {
    Object implementation = SERVICES.get(service);
    if (implementation == null) {
      throw new IllegalArgumentException("no IM service " + service.getName());
    }
    return service.cast(implementation);
  }
}
