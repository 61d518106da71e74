// Stand-in for NERTC's remote stream choice (com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType),
// which no registry serves.
package com.netease.lava.nertc.sdk.video;

public enum NERtcRemoteVideoStreamType {
  kNERtcRemoteVideoStreamTypeHigh
}
