// Stand-in for the live player kit's entry point (com.netease.neliveplayer.playerkit.sdk.PlayerManager),
// which no registry serves. Builds the stand-in players, which play no real stream (see LivePlayer).
package com.netease.neliveplayer.playerkit.sdk;

import android.content.Context;
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;

public final class PlayerManager {
  private static Context applicationContext;
  private static SDKOptions sdkOptions;

  private PlayerManager() {}

  public static void init(Context context, SDKOptions options) {
    applicationContext = context.getApplicationContext();
    sdkOptions = options;
  }

  public static LivePlayer buildLivePlayer(Context context, String url, VideoOptions options) {
    return new LivePlayer(url, options);
  }

  public static VodPlayer buildVodPlayer(Context context, String url, VideoOptions options) {
    return new VodPlayer(url, options);
  }
}
