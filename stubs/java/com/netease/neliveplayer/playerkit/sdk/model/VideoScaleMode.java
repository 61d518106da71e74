// Stand-in for how the player fits video into its view (com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode),
// which no registry serves.
package com.netease.neliveplayer.playerkit.sdk.model;

public enum VideoScaleMode {
  NONE,
  FIT,
  FILL,
  FULL
}
