// Stand-in for the extended NERTC engine (com.netease.lava.nertc.sdk.NERtcEx), which no registry
// serves: the process's one engine, with the audio-route, camera, snapshot and bypass live-stream
// calls. Device calls keep the state they set and return 0; a snapshot is a small black Bitmap; a
// live-stream task is kept while in the channel and its callback is told of success on the main thread.
package com.netease.lava.nertc.sdk;

import android.graphics.Bitmap;
import android.graphics.Color;
import com.netease.lava.nertc.sdk.live.AddLiveTaskCallback;
import com.netease.lava.nertc.sdk.live.DeleteLiveTaskCallback;
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamTaskInfo;
import com.netease.lava.nertc.sdk.live.UpdateLiveTaskCallback;
import com.netease.lava.nertc.sdk.video.NERtcTakeSnapshotCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import java.util.HashMap;
import java.util.Map;

public class NERtcEx extends NERtc {
  private static final NERtcEx INSTANCE = new NERtcEx();
  private static final int SNAPSHOT_WIDTH = 160;
  private static final int SNAPSHOT_HEIGHT = 90;

  private boolean speakerphoneOn;
  private boolean recordDeviceMute;
  /** Whether switchCamera has moved off the camera the video config names. */
  private boolean cameraSwitched;
  private int cameraZoomFactor;
  private boolean cameraTorchOn;
  private boolean audioVolumeIndication;
  private int audioVolumeIndicationInterval;
  private final Map<String, NERtcLiveStreamTaskInfo> liveStreamTasks = new HashMap<>();

  NERtcEx() {
  }

  public static NERtcEx getInstance() {
    return INSTANCE;
  }

  @Override public void release() {
    super.release();
    speakerphoneOn = false;
    recordDeviceMute = false;
    cameraSwitched = false;
    cameraZoomFactor = 0;
    cameraTorchOn = false;
    audioVolumeIndication = false;
    audioVolumeIndicationInterval = 0;
    liveStreamTasks.clear();
  }

  public int setSpeakerphoneOn(boolean on) {
    speakerphoneOn = on;
    return 0;
  }

  public int setRecordDeviceMute(boolean mute) {
    recordDeviceMute = mute;
    return 0;
  }

  public int switchCamera() {
    cameraSwitched = !cameraSwitched;
    return 0;
  }

  public int setCameraZoomFactor(int factor) {
    cameraZoomFactor = factor;
    return 0;
  }

  public int setCameraTorchOn(boolean on) {
    cameraTorchOn = on;
    return 0;
  }

  public int enableAudioVolumeIndication(boolean enable, int interval) {
    audioVolumeIndication = enable;
    audioVolumeIndicationInterval = interval;
    return 0;
  }

  public int takeLocalSnapshot(NERtcVideoStreamType streamType, NERtcTakeSnapshotCallback callback) {
    if (callback == null) {
      return RESULT_INVALID_STATE;
    }
    postWhileCurrent(() -> {
      Bitmap snapshot = Bitmap.createBitmap(SNAPSHOT_WIDTH, SNAPSHOT_HEIGHT, Bitmap.Config.ARGB_8888);
      snapshot.eraseColor(Color.BLACK);
      callback.onTakeSnapshotResult(0, snapshot);
    });
    return 0;
  }

  /** Needs a channel, a task id and a push url; a task id already in use is refused. */
  public int addLiveStreamTask(NERtcLiveStreamTaskInfo taskInfo, AddLiveTaskCallback callback) {
    if (!isInChannel() || taskInfo == null || isEmpty(taskInfo.taskId) || isEmpty(taskInfo.url)
        || liveStreamTasks.containsKey(taskInfo.taskId)) {
      return RESULT_INVALID_STATE;
    }
    liveStreamTasks.put(taskInfo.taskId, taskInfo);
    if (callback != null) {
      postWhileCurrent(() -> callback.onAddLiveStreamTask(taskInfo.taskId, 0));
    }
    return 0;
  }

  /** Replaces a task added before under the same task id. */
  public int updateLiveStreamTask(NERtcLiveStreamTaskInfo taskInfo, UpdateLiveTaskCallback callback) {
    if (taskInfo == null || !liveStreamTasks.containsKey(taskInfo.taskId) || isEmpty(taskInfo.url)) {
      return RESULT_INVALID_STATE;
    }
    liveStreamTasks.put(taskInfo.taskId, taskInfo);
    if (callback != null) {
      postWhileCurrent(() -> callback.onUpdateLiveStreamTask(taskInfo.taskId, 0));
    }
    return 0;
  }

  public int removeLiveStreamTask(String taskId, DeleteLiveTaskCallback callback) {
    if (taskId == null || liveStreamTasks.remove(taskId) == null) {
      return RESULT_INVALID_STATE;
    }
    if (callback != null) {
      postWhileCurrent(() -> callback.onDeleteLiveStreamTask(taskId, 0));
    }
    return 0;
  }

  /** Live-stream tasks end with the channel. */
  @Override void onChannelLeft() {
    liveStreamTasks.clear();
  }

  private static boolean isEmpty(String value) {
    return value == null || value.isEmpty();
  }
}
