// Stand-in for the player's render target (com.netease.neliveplayer.playerkit.core.view.IRenderView),
// which no registry serves. The stand-in player draws nothing into it.
package com.netease.neliveplayer.playerkit.core.view;

public interface IRenderView {
}
