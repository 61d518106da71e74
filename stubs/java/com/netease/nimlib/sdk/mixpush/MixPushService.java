// Stand-in for the IM SDK's third-party push switch (NetEase IM mix push).
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;

public interface MixPushService {
  InvocationFuture<Void> enable(boolean enable);
}
