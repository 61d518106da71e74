// Stand-in for NERTC's UpdateLiveTaskCallback (com.netease.lava.nertc.sdk.live), which no registry
// serves: told once a live-stream task is updated; errCode 0 is success.
package com.netease.lava.nertc.sdk.live;

public interface UpdateLiveTaskCallback {
  void onUpdateLiveStreamTask(String taskId, int errCode);
}
