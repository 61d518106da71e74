// Stand-in for NERTC's local stream choice (com.netease.lava.nertc.sdk.video.NERtcVideoStreamType),
// which no registry serves.
package com.netease.lava.nertc.sdk.video;

public enum NERtcVideoStreamType {
  kNERtcVideoStreamTypeMain
}
