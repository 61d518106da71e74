// Part of the in-memory stand-in for the NetEase IM SDK: registration of every observer kind.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import java.util.List;

final class ObserversImpl implements AuthServiceObserver, MsgServiceObserve, SystemMessageObserver, TeamServiceObserver,
    FriendServiceObserve {
  @Override public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
    Client.ONLINE_STATUS.register(observer, register);
  }

  @Override public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
    Client.RECEIVE_MESSAGE.register(observer, register);
  }

  @Override public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
    Client.CUSTOM_NOTIFICATION.register(observer, register);
  }

  @Override public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
    Client.MESSAGE_RECEIPT.register(observer, register);
  }

  @Override public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
    Client.MSG_STATUS.register(observer, register);
  }

  @Override public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
    Client.RECENT_CONTACT.register(observer, register);
  }

  @Override public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
    Client.RECENT_CONTACT_DELETED.register(observer, register);
  }

  @Override public void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register) {
    Client.SYSTEM_MESSAGE.register(observer, register);
  }

  @Override public void observeUnreadCountChange(Observer<Integer> observer, boolean register) {
    Client.SYSTEM_UNREAD.register(observer, register);
  }

  @Override public void observeFriendChangedNotify(Observer<FriendChangedNotify> observer, boolean register) {
    Client.FRIEND_CHANGED.register(observer, register);
  }

  @Override public void observeTeamUpdate(Observer<List<Team>> observer, boolean register) {
    Client.TEAM_UPDATE.register(observer, register);
  }

  @Override public void observeTeamRemove(Observer<Team> observer, boolean register) {
    Client.TEAM_REMOVE.register(observer, register);
  }

  @Override public void observeMemberUpdate(Observer<List<TeamMember>> observer, boolean register) {
    Client.MEMBER_UPDATE.register(observer, register);
  }

  @Override public void observeMemberRemove(Observer<List<TeamMember>> observer, boolean register) {
    Client.MEMBER_REMOVE.register(observer, register);
  }
}
