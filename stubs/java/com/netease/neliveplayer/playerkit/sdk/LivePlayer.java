// Stand-in for the live stream player (com.netease.neliveplayer.playerkit.sdk.LivePlayer), which no
// registry serves. It plays no real stream: start() reports onPreparing, onPrepared and
// onFirstVideoRendered to the registered observers on the main thread, and the player then counts
// as playing until stop(). Nothing is drawn into the render view and no error is ever reported.
package com.netease.neliveplayer.playerkit.sdk;

import android.os.Handler;
import android.os.Looper;
import com.netease.neliveplayer.playerkit.core.view.IRenderView;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class LivePlayer {
  private final String url;
  private final VideoOptions options;
  private final List<LivePlayerObserver> observers = new ArrayList<>();
  private IRenderView renderView;
  private VideoScaleMode scaleMode = VideoScaleMode.NONE;
  private boolean prepared;
  private boolean playing;
  /** Set when onActivityStop paused playback that onActivityResume is to take up again. */
  private boolean resumeWithActivity;
  /** Bumped by stop(), so events posted by an earlier start are dropped. */
  private int generation;

  LivePlayer(String url, VideoOptions options) {
    this.url = url;
    this.options = options;
  }

  /** A null view detaches the player from its view. */
  public void setupRenderView(IRenderView renderView, VideoScaleMode scaleMode) {
    this.renderView = renderView;
    this.scaleMode = scaleMode;
  }

  public void registerPlayerObserver(LivePlayerObserver observer, boolean register) {
    if (!register) {
      observers.remove(observer);
    } else if (!observers.contains(observer)) {
      observers.add(observer);
    }
  }

  /** Prepares the stream on the first start after building or stop(); a paused player resumes. */
  public void start() {
    if (playing) {
      return;
    }
    if (!prepared) {
      prepared = true;
      final MediaInfo mediaInfo = new MediaInfo(url);
      post(LivePlayerObserver::onPreparing);
      post(observer -> observer.onPrepared(mediaInfo));
      post(LivePlayerObserver::onFirstVideoRendered);
    }
    setPlaying(true);
  }

  public void stop() {
    generation++;
    resumeWithActivity = false;
    prepared = false;
    setPlaying(false);
    onStopped();
  }

  /** Takes up playback that onActivityStop paused. */
  public void onActivityResume(boolean playInBackground) {
    if (resumeWithActivity) {
      resumeWithActivity = false;
      start();
    }
  }

  /** Pauses playback while the activity is stopped, unless it is to go on in the background. */
  public void onActivityStop(boolean playInBackground) {
    if (playing && !playInBackground) {
      resumeWithActivity = true;
      setPlaying(false);
    }
  }

  boolean isPrepared() {
    return prepared;
  }

  boolean isPlayingNow() {
    return playing;
  }

  void setPlaying(boolean playing) {
    if (this.playing != playing) {
      this.playing = playing;
      onPlayingChanged(playing);
    }
  }

  /** Lets the on-demand player follow its position. */
  void onPlayingChanged(boolean playing) {
  }

  void onStopped() {
  }

  /** Delivers the event on the main thread to the observers registered then, unless stop() came first. */
  void post(Consumer<LivePlayerObserver> event) {
    final int postedIn = generation;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (postedIn == generation) {
        for (LivePlayerObserver observer : new ArrayList<>(observers)) {
          event.accept(observer);
        }
      }
    });
  }
}
