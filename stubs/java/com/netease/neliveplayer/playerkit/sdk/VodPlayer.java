// Stand-in for the on-demand video player (com.netease.neliveplayer.playerkit.sdk.VodPlayer), which no
// registry serves. It plays no real file: once started it reports what LivePlayer does, then its
// position runs with the clock over a media length of STAND_IN_DURATION_MS, reported once a second
// through onCurrentPlayProgress until onCompletion. pause, seekTo and setMute keep their state; a
// snapshot is a small black Bitmap while the media is prepared.
package com.netease.neliveplayer.playerkit.sdk;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import java.util.function.Consumer;

public class VodPlayer extends LivePlayer {
  /** The stand-in's media length, as it has no real media to measure: one minute. */
  static final long STAND_IN_DURATION_MS = 60_000;
  private static final long PROGRESS_INTERVAL_MS = 1_000;
  private static final int SNAPSHOT_WIDTH = 160;
  private static final int SNAPSHOT_HEIGHT = 90;

  /** Position at positionSince; while playing the position runs on from there with the clock. */
  private long positionMs;
  private long positionSince;
  private boolean mute;
  /** Bumped whenever playback pauses, so a progress tick scheduled before it does nothing. */
  private int tickToken;

  VodPlayer(String url, VideoOptions options) {
    super(url, options);
  }

  public void pause() {
    setPlaying(false);
  }

  public boolean isPlaying() {
    return isPlayingNow();
  }

  public void setMute(boolean mute) {
    this.mute = mute;
  }

  /** Moves to the position (clamped to the media) and reports onSeekCompleted. */
  public void seekTo(long position) {
    if (!isPrepared()) {
      return;
    }
    positionMs = Math.max(0, Math.min(position, STAND_IN_DURATION_MS));
    positionSince = SystemClock.uptimeMillis();
    postToVod(VodPlayerObserver::onSeekCompleted);
    reportProgress(positionMs);
  }

  /** 0 until the media is prepared. */
  public long getDuration() {
    return isPrepared() ? STAND_IN_DURATION_MS : 0;
  }

  /** Null when no media is prepared. */
  public Bitmap getSnapshot() {
    if (!isPrepared()) {
      return null;
    }
    Bitmap snapshot = Bitmap.createBitmap(SNAPSHOT_WIDTH, SNAPSHOT_HEIGHT, Bitmap.Config.ARGB_8888);
    snapshot.eraseColor(Color.BLACK);
    return snapshot;
  }

  @Override void onPlayingChanged(boolean playing) {
    if (playing) {
      positionSince = SystemClock.uptimeMillis();
      scheduleTick();
    } else {
      positionMs = runningPosition();
      tickToken++;
    }
  }

  @Override void onStopped() {
    positionMs = 0;
  }

  private long currentPosition() {
    return isPlayingNow() ? runningPosition() : positionMs;
  }

  private long runningPosition() {
    return Math.min(STAND_IN_DURATION_MS, positionMs + SystemClock.uptimeMillis() - positionSince);
  }

  private void scheduleTick() {
    final int token = tickToken;
    new Handler(Looper.getMainLooper()).postDelayed(() -> {
      if (token == tickToken) {
        tick();
      }
    }, PROGRESS_INTERVAL_MS);
  }

  private void tick() {
    long position = currentPosition();
    reportProgress(position);
    if (position < STAND_IN_DURATION_MS) {
      scheduleTick();
    } else {
      setPlaying(false);
      postToVod(VodPlayerObserver::onCompletion);
    }
  }

  private void reportProgress(long position) {
    final float percent = position * 100f / STAND_IN_DURATION_MS;
    postToVod(observer -> observer.onCurrentPlayProgress(position, STAND_IN_DURATION_MS, percent, STAND_IN_DURATION_MS));
  }

  private void postToVod(Consumer<VodPlayerObserver> event) {
    post(observer -> {
      if (observer instanceof VodPlayerObserver) {
        event.accept((VodPlayerObserver) observer);
      }
    });
  }
}
