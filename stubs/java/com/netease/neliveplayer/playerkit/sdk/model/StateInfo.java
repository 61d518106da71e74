// Stand-in for a player state change report (com.netease.neliveplayer.playerkit.sdk.model.StateInfo),
// which no registry serves. The stand-in player does not report state changes.
package com.netease.neliveplayer.playerkit.sdk.model;

public class StateInfo {
}
