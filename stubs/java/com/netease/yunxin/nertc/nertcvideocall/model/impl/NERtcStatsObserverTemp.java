// Stand-in for the NERTC call component's empty statistics observer (NetEase call kit).
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import com.netease.lava.nertc.sdk.stats.NERtcAudioRecvStats;
import com.netease.lava.nertc.sdk.stats.NERtcAudioSendStats;
import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;
import com.netease.lava.nertc.sdk.stats.NERtcStats;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.lava.nertc.sdk.stats.NERtcVideoRecvStats;
import com.netease.lava.nertc.sdk.stats.NERtcVideoSendStats;

/** Ignores every statistic; subclasses override what they watch. */
public class NERtcStatsObserverTemp implements NERtcStatsObserver {
  @Override public void onRtcStats(NERtcStats stats) {}

  @Override public void onLocalAudioStats(NERtcAudioSendStats stats) {}

  @Override public void onRemoteAudioStats(NERtcAudioRecvStats[] stats) {}

  @Override public void onLocalVideoStats(NERtcVideoSendStats stats) {}

  @Override public void onRemoteVideoStats(NERtcVideoRecvStats[] stats) {}

  @Override public void onNetworkQuality(NERtcNetworkQualityInfo[] stats) {}
}
