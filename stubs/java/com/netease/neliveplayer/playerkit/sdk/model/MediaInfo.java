// Stand-in for what a player learns of its media when prepared
// (com.netease.neliveplayer.playerkit.sdk.model.MediaInfo), which no registry serves.
package com.netease.neliveplayer.playerkit.sdk.model;

public class MediaInfo {
  private final String url;

  public MediaInfo(String url) {
    this.url = url;
  }
}
