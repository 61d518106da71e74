// Stand-in for the on-demand player observer (com.netease.neliveplayer.playerkit.sdk.VodPlayerObserver),
// which no registry serves: the live player's events plus progress, seek and completion.
package com.netease.neliveplayer.playerkit.sdk;

public interface VodPlayerObserver extends LivePlayerObserver {
  void onCurrentPlayProgress(long currentPosition, long duration, float percent, long cachedPosition);

  void onCompletion();

  void onSeekCompleted();

  void onAudioVideoUnsync();

  void onDecryption(int ret);

  void onNetStateBad();
}
