// Stand-in for a NERTC live-stream canvas (com.netease.lava.nertc.sdk.live.NERtcLiveStreamLayout),
// which no registry serves: its size, background and the users placed on it.
package com.netease.lava.nertc.sdk.live;

import java.util.ArrayList;
import java.util.List;

public class NERtcLiveStreamLayout {
  public int width;
  public int height;
  public int backgroundColor;
  public List<NERtcLiveStreamUserTranscoding> userTranscodingList = new ArrayList<>();
}
