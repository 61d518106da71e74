// Stand-in for the NERTC engine callback (com.netease.lava.nertc.sdk.NERtcCallback), which no
// registry serves: the channel and remote-user events. The stand-in engine calls them on the main thread.
package com.netease.lava.nertc.sdk;

public interface NERtcCallback {
  /** result 0 is success; channelId is the engine's number for the channel joined. */
  void onJoinChannel(int result, long channelId, long elapsed);

  void onLeaveChannel(int result);

  void onReJoinChannel(int result, long channelId);

  void onDisconnect(int reason);

  void onClientRoleChange(int oldRole, int newRole);

  void onUserJoined(long uid);

  void onUserLeave(long uid, int reason);

  void onUserAudioStart(long uid);

  void onUserAudioStop(long uid);

  void onUserVideoStart(long uid, int maxProfile);

  void onUserVideoStop(long uid);
}
