// Stand-in for one player's options (com.netease.neliveplayer.playerkit.sdk.model.VideoOptions), which
// no registry serves.
package com.netease.neliveplayer.playerkit.sdk.model;

public class VideoOptions {
  public VideoBufferStrategy bufferStrategy = VideoBufferStrategy.ANTI_JITTER;
}
