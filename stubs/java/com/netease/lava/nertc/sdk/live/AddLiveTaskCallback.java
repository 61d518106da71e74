// Stand-in for NERTC's AddLiveTaskCallback (com.netease.lava.nertc.sdk.live), which no registry
// serves: told once a live-stream task is added; errCode 0 is success.
package com.netease.lava.nertc.sdk.live;

public interface AddLiveTaskCallback {
  void onAddLiveStreamTask(String taskId, int errCode);
}
