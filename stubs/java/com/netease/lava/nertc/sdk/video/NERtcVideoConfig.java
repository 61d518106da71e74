// Stand-in for the NERTC local video settings (com.netease.lava.nertc.sdk.video.NERtcVideoConfig),
// which no registry serves. The engine keeps the settings it is given by setLocalVideoConfig.
package com.netease.lava.nertc.sdk.video;

public class NERtcVideoConfig extends NERtcEncodeConfig {
  public int videoProfile;
  public boolean frontCamera = true;
}
