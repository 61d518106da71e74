// Stand-in for a NERTC bypass live-stream task (com.netease.lava.nertc.sdk.live.NERtcLiveStreamTaskInfo),
// which no registry serves: which channel streams are mixed and pushed to url.
package com.netease.lava.nertc.sdk.live;

public class NERtcLiveStreamTaskInfo {
  public String taskId;
  public String url;
  public boolean serverRecordEnabled;
  public NERtcLiveStreamMode liveMode = NERtcLiveStreamMode.kNERtcLsModeVideo;
  public NERtcLiveStreamLayout layout;

  public enum NERtcLiveStreamMode {
    kNERtcLsModeVideo
  }
}
