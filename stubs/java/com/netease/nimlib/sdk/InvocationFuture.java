// Stand-in for the IM SDK's pending result (NetEase IM): the callback set here gets the result.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
  void setCallback(RequestCallback<T> callback);
}
