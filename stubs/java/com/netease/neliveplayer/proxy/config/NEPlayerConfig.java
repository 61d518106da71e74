// Stand-in for the live player's private settings (com.netease.neliveplayer.proxy.config.NEPlayerConfig),
// which no registry serves. The stand-in player has no settings to read.
package com.netease.neliveplayer.proxy.config;

public class NEPlayerConfig {
}
