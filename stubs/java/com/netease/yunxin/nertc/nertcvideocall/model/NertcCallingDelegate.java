// Stand-in for the NERTC one-to-one call component (NetEase call kit): the events of a call.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;

public interface NertcCallingDelegate {
  void onDisconnect(int res);

  void onInvited(InvitedInfo invitedInfo);

  void onUserEnter(String userId);

  void onCallEnd(String userId);

  void onUserLeave(String userId);

  void onUserDisconnect(String userId);

  void onRejectByUserId(String userId);

  void onUserBusy(String userId);

  void onJoinChannel(String accId, long uid, String channelName, long rtcChannelId);

  void onCancelByUserId(String userId);

  void onCameraAvailable(String userId, boolean isVideoAvailable);

  void onAudioAvailable(String userId, boolean isAudioAvailable);

  void onVideoMuted(String userId, boolean isMuted);

  void onAudioMuted(String userId, boolean isMuted);

  void onCallTypeChange(ChannelType type);

  void onError(int errorCode, String errorMsg, boolean needFinish);

  void timeOut();

  void onFirstVideoFrameDecoded(String userId, int width, int height);

  void onUserNetworkQuality(Entry<String, Integer>[] stats);
}
