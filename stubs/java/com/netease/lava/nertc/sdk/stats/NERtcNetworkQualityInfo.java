// Stand-in for NERTC's network quality report (com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo),
// which no registry serves: one user's uplink quality.
package com.netease.lava.nertc.sdk.stats;

public class NERtcNetworkQualityInfo {
  public long userId;
  /** Uplink quality level. */
  public int upStatus;
}
