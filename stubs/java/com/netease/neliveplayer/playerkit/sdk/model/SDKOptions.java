// Stand-in for the live player kit's start-up options (com.netease.neliveplayer.playerkit.sdk.model.SDKOptions),
// which no registry serves. PlayerManager.init keeps them.
package com.netease.neliveplayer.playerkit.sdk.model;

import com.netease.neliveplayer.proxy.config.NEPlayerConfig;

public class SDKOptions {
  public NEPlayerConfig privateConfig;
}
