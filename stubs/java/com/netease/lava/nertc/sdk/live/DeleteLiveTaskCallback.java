// Stand-in for NERTC's DeleteLiveTaskCallback (com.netease.lava.nertc.sdk.live), which no registry
// serves: told once a live-stream task is removed; errCode 0 is success.
package com.netease.lava.nertc.sdk.live;

public interface DeleteLiveTaskCallback {
  void onDeleteLiveStreamTask(String taskId, int errCode);
}
