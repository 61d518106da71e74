// Stand-in for the NERTC video view (com.netease.lava.nertc.sdk.video.NERtcVideoView), which no
// registry serves. A plain View that keeps its scaling and mirror settings; it draws no video.
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.NERtcConstants;

public class NERtcVideoView extends View implements IVideoRender {
  private int scalingType = NERtcConstants.VideoScalingType.SCALE_ASPECT_FIT;
  private boolean mirror;
  private boolean released;

  public NERtcVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setScalingType(int scalingType) {
    this.scalingType = scalingType;
  }

  public void setMirror(boolean mirror) {
    this.mirror = mirror;
  }

  /** Frees the view's render resources. */
  public void release() {
    released = true;
  }
}
