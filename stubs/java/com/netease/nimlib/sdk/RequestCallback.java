// Stand-in for the IM SDK's request callback (NetEase IM): results arrive on the main thread.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
  void onSuccess(T param);

  void onFailed(int code);

  void onException(Throwable exception);
}
