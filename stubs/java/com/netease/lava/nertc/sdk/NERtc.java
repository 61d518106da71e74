// Stand-in for the NetEase NERTC engine (com.netease.lava.nertc.sdk.NERtc), which no registry serves.
// A plain engine without camera, microphone or network: one instance per process (NERtcEx), calls
// keep the state they set and return 0, joinChannel reports onJoinChannel(0, channelId, elapsed) and
// leaveChannel onLeaveChannel(0) on the main thread. The only user the engine knows in a channel is
// itself, so no remote-user callback (onUserJoined, onUserAudioStart, ...) ever fires.
package com.netease.lava.nertc.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

public abstract class NERtc {
  /** Result of a call the engine's state does not allow (not initialised, not in a channel, ...). */
  static final int RESULT_INVALID_STATE = -1;

  /** Channel numbers handed out in this process, one per channel name. */
  private static final Map<String, Long> CHANNEL_IDS = new HashMap<>();

  /** Bumped by release(), so callbacks posted before it are dropped. */
  private int generation;
  private Context context;
  private String appKey;
  private NERtcCallback callback;
  private String channelName;
  private long uid;
  private boolean joined;
  private NERtcVideoConfig videoConfig;
  private IVideoRender localCanvas;
  private final Map<Long, IVideoRender> remoteCanvases = new HashMap<>();
  private boolean previewing;
  private boolean localAudioEnabled;
  private boolean localVideoEnabled;
  private int channelProfile;
  private int clientRole;
  private NERtcParameters parameters;
  private final Set<Long> audioSubscriptions = new HashSet<>();
  private final Map<Long, NERtcRemoteVideoStreamType> videoSubscriptions = new HashMap<>();
  private NERtcStatsObserver statsObserver;

  NERtc() {
  }

  public static NERtc getInstance() {
    return NERtcEx.getInstance();
  }

  /** Takes the callback every later event goes to; throws on a missing context, app key or callback. */
  public void init(Context context, String appKey, NERtcCallback callback, NERtcOption option) {
    if (context == null || appKey == null || appKey.isEmpty() || callback == null) {
      throw new IllegalArgumentException("NERtc.init needs a context, an app key and a callback");
    }
    Context application = context.getApplicationContext();
    this.context = application != null ? application : context;
    this.appKey = appKey;
    this.callback = callback;
  }

  /** Drops the engine's state and callback; nothing posted before this is delivered. */
  public void release() {
    generation++;
    context = null;
    appKey = null;
    callback = null;
    channelName = null;
    uid = 0;
    joined = false;
    videoConfig = null;
    localCanvas = null;
    remoteCanvases.clear();
    previewing = false;
    localAudioEnabled = false;
    localVideoEnabled = false;
    channelProfile = 0;
    clientRole = 0;
    parameters = null;
    audioSubscriptions.clear();
    videoSubscriptions.clear();
    statsObserver = null;
  }

  public int joinChannel(String token, String channelName, long uid) {
    if (callback == null || joined || channelName == null || channelName.isEmpty()) {
      return RESULT_INVALID_STATE;
    }
    this.channelName = channelName;
    this.uid = uid;
    joined = true;
    final long channelId = channelId(channelName);
    final long joinedAt = SystemClock.elapsedRealtime();
    postToCallback(c -> c.onJoinChannel(0, channelId, SystemClock.elapsedRealtime() - joinedAt));
    return 0;
  }

  public int leaveChannel() {
    if (!joined) {
      return RESULT_INVALID_STATE;
    }
    joined = false;
    channelName = null;
    remoteCanvases.clear();
    audioSubscriptions.clear();
    videoSubscriptions.clear();
    onChannelLeft();
    postToCallback(c -> c.onLeaveChannel(0));
    return 0;
  }

  public int setLocalVideoConfig(NERtcVideoConfig config) {
    videoConfig = config;
    return 0;
  }

  public int setupLocalVideoCanvas(IVideoRender render) {
    localCanvas = render;
    return 0;
  }

  /** A null render detaches the user's canvas. */
  public int setupRemoteVideoCanvas(IVideoRender render, long uid) {
    if (render == null) {
      remoteCanvases.remove(uid);
    } else {
      remoteCanvases.put(uid, render);
    }
    return 0;
  }

  public int startVideoPreview() {
    previewing = true;
    return 0;
  }

  public int enableLocalAudio(boolean enable) {
    localAudioEnabled = enable;
    return 0;
  }

  public int enableLocalVideo(boolean enable) {
    localVideoEnabled = enable;
    return 0;
  }

  public int setChannelProfile(int profile) {
    channelProfile = profile;
    return 0;
  }

  /** In a channel, a change of role is reported through onClientRoleChange. */
  public int setClientRole(int role) {
    final int oldRole = clientRole;
    clientRole = role;
    if (joined && oldRole != role) {
      postToCallback(c -> c.onClientRoleChange(oldRole, role));
    }
    return 0;
  }

  public void setParameters(NERtcParameters parameters) {
    this.parameters = parameters;
  }

  public int subscribeRemoteAudioStream(long uid, boolean subscribe) {
    if (subscribe) {
      audioSubscriptions.add(uid);
    } else {
      audioSubscriptions.remove(uid);
    }
    return 0;
  }

  public int subscribeRemoteVideoStream(long uid, NERtcRemoteVideoStreamType streamType, boolean subscribe) {
    if (subscribe) {
      videoSubscriptions.put(uid, streamType);
    } else {
      videoSubscriptions.remove(uid);
    }
    return 0;
  }

  public void setStatsObserver(NERtcStatsObserver observer) {
    statsObserver = observer;
  }

  boolean isInChannel() {
    return joined;
  }

  /** Lets the extended engine drop what only lives while in a channel. */
  void onChannelLeft() {
  }

  /** Runs the event on the main thread unless the engine has been released by then. */
  void postWhileCurrent(Runnable event) {
    final int postedIn = generation;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (postedIn == generation) {
        event.run();
      }
    });
  }

  private void postToCallback(Consumer<NERtcCallback> event) {
    final NERtcCallback target = callback;
    postWhileCurrent(() -> event.accept(target));
  }

  private static long channelId(String channelName) {
    synchronized (CHANNEL_IDS) {
      Long id = CHANNEL_IDS.get(channelName);
      if (id == null) {
        id = (long) CHANNEL_IDS.size() + 1;
        CHANNEL_IDS.put(channelName, id);
      }
      return id;
    }
  }
}
