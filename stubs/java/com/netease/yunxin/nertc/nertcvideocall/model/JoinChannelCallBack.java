// Stand-in for the NERTC one-to-one call component (NetEase call kit): result of joining a call's channel.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

public interface JoinChannelCallBack {
  void onJoinChannel(ChannelFullInfo channelFullInfo);

  void onJoinFail(String msg, int code);
}
