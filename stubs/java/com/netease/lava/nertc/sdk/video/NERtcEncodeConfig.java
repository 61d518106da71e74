// Stand-in for the NERTC encoder settings (com.netease.lava.nertc.sdk.video.NERtcEncodeConfig), which
// no registry serves.
package com.netease.lava.nertc.sdk.video;

public class NERtcEncodeConfig {
  public NERtcVideoFrameRate frameRate = NERtcVideoFrameRate.FRAME_RATE_FPS_30;

  /** The frame rates the live settings offer (15, 24 and 30 per second). */
  public enum NERtcVideoFrameRate {
    FRAME_RATE_FPS_15,
    FRAME_RATE_FPS_24,
    FRAME_RATE_FPS_30
  }
}
