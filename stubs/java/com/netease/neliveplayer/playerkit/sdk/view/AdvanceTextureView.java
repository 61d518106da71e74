// Stand-in for the player's video view (com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView),
// which no registry serves. A plain View; it draws no video.
package com.netease.neliveplayer.playerkit.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.netease.neliveplayer.playerkit.core.view.IRenderView;

public class AdvanceTextureView extends View implements IRenderView {
  private boolean surfaceReleased;

  public AdvanceTextureView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void releaseSurface() {
    surfaceReleased = true;
  }
}
