// Stand-in for NERTC's snapshot callback (com.netease.lava.nertc.sdk.video.NERtcTakeSnapshotCallback),
// which no registry serves. result 0 comes with the bitmap; any other result with null.
package com.netease.lava.nertc.sdk.video;

import android.graphics.Bitmap;

public interface NERtcTakeSnapshotCallback {
  void onTakeSnapshotResult(int result, Bitmap bitmap);
}
