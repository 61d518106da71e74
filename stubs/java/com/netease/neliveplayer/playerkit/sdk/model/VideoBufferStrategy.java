// Stand-in for the player's buffering choice (com.netease.neliveplayer.playerkit.sdk.model.VideoBufferStrategy),
// which no registry serves. The stand-in player buffers nothing, so every choice plays the same.
package com.netease.neliveplayer.playerkit.sdk.model;

public enum VideoBufferStrategy {
  ANTI_JITTER,
  DELAY_PULL_UP
}
