// Stand-in for the extended NERTC engine callback (com.netease.lava.nertc.sdk.NERtcCallbackEx), which
// no registry serves: device, media, stream and connection events on top of NERtcCallback.
package com.netease.lava.nertc.sdk;

import android.graphics.Rect;
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;

public interface NERtcCallbackEx extends NERtcCallback {
  void onAudioDeviceChanged(int device);

  void onAudioDeviceStateChange(int deviceType, int state);

  void onAudioEffectFinished(int effectId);

  void onAudioMixingStateChanged(int reason);

  void onAudioMixingTimestampUpdate(long timestampMs);

  void onAudioRecording(int code, String filePath);

  void onCameraExposureChanged(Rect rect);

  void onCameraFocusChanged(Rect rect);

  void onConnectionStateChanged(int state, int reason);

  void onConnectionTypeChanged(int newConnectionType);

  void onError(int code);

  void onFirstAudioDataReceived(long uid);

  void onFirstAudioFrameDecoded(long uid);

  void onFirstVideoDataReceived(long uid);

  void onFirstVideoFrameDecoded(long uid, int width, int height);

  void onLiveStreamState(String taskId, String pushUrl, int liveState);

  void onLocalAudioVolumeIndication(int volume);

  void onLocalPublishFallbackToAudioOnly(boolean isFallback, NERtcVideoStreamType streamType);

  void onMediaRelayReceiveEvent(int event, int code, String channelName);

  void onMediaRelayStatesChange(int state, String channelName);

  void onReconnectingStart();

  void onRecvSEIMsg(long uid, String seiMsg);

  void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] volumeArray, int totalVolume);

  void onRemoteSubscribeFallbackToAudioOnly(long uid, boolean isFallback, NERtcVideoStreamType streamType);

  void onUserAudioMute(long uid, boolean muted);

  void onUserSubStreamVideoStart(long uid, int maxProfile);

  void onUserSubStreamVideoStop(long uid);

  void onUserVideoMute(long uid, boolean muted);

  void onUserVideoProfileUpdate(long uid, int maxProfile);

  void onVideoDeviceStageChange(int deviceState);

  void onWarning(int code);
}
