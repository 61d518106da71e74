// Stand-in for the NERTC constants (com.netease.lava.nertc.sdk.NERtcConstants), which no registry serves.
package com.netease.lava.nertc.sdk;

public final class NERtcConstants {
  private NERtcConstants() {}

  /** How a video view fits a frame into its bounds. */
  public static final class VideoScalingType {
    private VideoScalingType() {}

    /** The whole frame is shown, letterboxed where the aspect ratios differ. */
    public static final int SCALE_ASPECT_FIT = 0;
  }
}
