// Part of the in-memory stand-in for the NetEase IM SDK: a finished request. The server answers at
// once; the callback set on it is called on the main thread, once.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;

public final class Future<T> implements InvocationFuture<T> {
  private final int code;
  private final T result;
  private boolean delivered;

  private Future(int code, T result) {
    this.code = code;
    this.result = result;
  }

  static <T> Future<T> success(T result) {
    return new Future<>(ResponseCode.RES_SUCCESS, result);
  }

  static <T> Future<T> failed(int code) {
    return new Future<>(code, null);
  }

  @Override public synchronized void setCallback(final RequestCallback<T> callback) {
    if (callback == null || delivered) {
      return;
    }
    delivered = true;
    Client.post(() -> {
      if (code == ResponseCode.RES_SUCCESS) {
        callback.onSuccess(result);
      } else {
        callback.onFailed(code);
      }
    });
  }
}
