// Stand-in for one user's place in a NERTC live stream
// (com.netease.lava.nertc.sdk.live.NERtcLiveStreamUserTranscoding), which no registry serves.
package com.netease.lava.nertc.sdk.live;

public class NERtcLiveStreamUserTranscoding {
  public long uid;
  public boolean audioPush;
  public boolean videoPush;
  public int x;
  public int y;
  public int width;
  public int height;
  public NERtcLiveStreamVideoScaleMode adaption = NERtcLiveStreamVideoScaleMode.kNERtcLsModeVideoScaleCropFill;

  public enum NERtcLiveStreamVideoScaleMode {
    kNERtcLsModeVideoScaleCropFill
  }
}
