// Stand-in for the IM SDK's friend service (NetEase IM). A request becomes an AddFriend system
// message on the other side; accepting it makes both sides friends.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.Friend;
import java.util.List;
import java.util.Map;

public interface FriendService {
  InvocationFuture<Void> addFriend(AddFriendData data);

  InvocationFuture<Void> ackAddFriendRequest(String account, boolean agree);

  /** deleteAlias also drops the alias and extension kept for that account. */
  InvocationFuture<Void> deleteFriend(String account, boolean deleteAlias);

  List<String> getFriendAccounts();

  List<Friend> getFriends();

  /** Null when the account is not a friend. */
  Friend getFriendByAccount(String account);

  boolean isMyFriend(String account);

  InvocationFuture<Void> updateFriendFields(String account, Map<FriendFieldEnum, Object> fields);
}
