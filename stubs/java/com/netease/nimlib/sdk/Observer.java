// Stand-in for the IM SDK's event observer (NetEase IM, com.netease.nimlib.sdk): one event per call.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
  void onEvent(T event);
}
