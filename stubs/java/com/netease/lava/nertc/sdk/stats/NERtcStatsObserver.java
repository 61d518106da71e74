// Stand-in for the NERTC statistics observer (com.netease.lava.nertc.sdk.stats.NERtcStatsObserver),
// which no registry serves. The stand-in engine keeps the observer it is given but, having no media or
// network, never reports statistics.
package com.netease.lava.nertc.sdk.stats;

public interface NERtcStatsObserver {
  void onLocalAudioStats(NERtcAudioSendStats stats);

  void onLocalVideoStats(NERtcVideoSendStats stats);

  void onNetworkQuality(NERtcNetworkQualityInfo[] infos);

  void onRemoteAudioStats(NERtcAudioRecvStats[] stats);

  void onRemoteVideoStats(NERtcVideoRecvStats[] stats);

  void onRtcStats(NERtcStats stats);
}
