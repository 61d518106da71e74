// Stand-in for the NERTC one-to-one call component (NetEase call kit). Calls run in this process:
// an invitation waits in a process-wide list until the invitee's account is logged in and registers a
// delegate (onInvited), or until it is cancelled or times out; accepting joins the channel and tells each
// side the other entered. A delegate belongs to the account logged in when it registered, and hears what
// the other side of its calls does: accept, decline, cancel, hang up. There is no audio or video.
package com.netease.yunxin.nertc.nertcvideocall.model;

import android.os.Handler;
import android.os.Looper;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nimlib.impl.Client;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class NertcVideoCall {
  /** How long an unanswered invitation rings before both sides' delegates get timeOut(). */
  static final long TIMEOUT_MILLIS = 30_000;

  private static final NertcVideoCall INSTANCE = new NertcVideoCall();

  private static final class Invite {
    final String callee;
    final InvitedInfo info;

    Invite(String callee, InvitedInfo info) {
      this.callee = callee;
      this.info = info;
    }
  }

  private final Handler main = new Handler(Looper.getMainLooper());
  /** Each delegate with the account logged in when it registered. */
  private final List<Map.Entry<NertcCallingDelegate, String>> delegates = new CopyOnWriteArrayList<>();
  private final List<Invite> invites = new ArrayList<>();
  /** The two accounts of each answered call, by channel. */
  private final Map<String, List<String>> calls = new HashMap<>();
  private String channelId;

  public static NertcVideoCall sharedInstance() {
    return INSTANCE;
  }

  /** Registers for call events; the logged-in account's waiting invitations are delivered to it. */
  public void addDelegate(NertcCallingDelegate delegate) {
    String me = Client.account();
    delegates.add(new AbstractMap.SimpleImmutableEntry<>(delegate, me));
    synchronized (invites) {
      for (Invite invite : invites) {
        if (invite.callee.equals(me)) {
          main.post(() -> delegate.onInvited(invite.info));
        }
      }
    }
  }

  public void removeDelegate(NertcCallingDelegate delegate) {
    delegates.removeIf(entry -> entry.getKey() == delegate);
  }

  /** Invites {@code callee}; joins the new channel at once, and times out if nobody accepts. */
  public void call(String callee, String selfAccount, ChannelType type, String customInfo, JoinChannelCallBack callback) {
    String channel = UUID.randomUUID().toString();
    InvitedInfo info = new InvitedInfo(selfAccount, channel, UUID.randomUUID().toString(), type.getValue(), customInfo);
    synchronized (invites) {
      invites.add(new Invite(callee, info));
    }
    channelId = channel;
    main.post(() -> callback.onJoinChannel(new ChannelFullInfo(new ChannelBaseInfo(channel))));
    tell(selfAccount, d -> d.onJoinChannel(selfAccount, selfAccount.hashCode() & 0xffffffffL, channel, channel.hashCode() & 0xffffffffL));
    main.postDelayed(() -> {
      if (remove(channel) != null && channel.equals(channelId)) {
        channelId = null;
        tell(selfAccount, NertcCallingDelegate::timeOut);
        tell(callee, NertcCallingDelegate::timeOut);
      }
    }, TIMEOUT_MILLIS);
  }

  /** Joins the invitation's channel; the inviter is already in it. */
  public void accept(InviteParamBuilder invite, String selfAccount, JoinChannelCallBack callback) {
    Invite found = remove(invite.getChannelId());
    if (found == null) {
      main.post(() -> callback.onJoinFail("invitation no longer exists", 10404));
      return;
    }
    channelId = found.info.channelId;
    synchronized (invites) {
      calls.put(channelId, List.of(found.info.invitor, found.callee));
    }
    main.post(() -> callback.onJoinChannel(new ChannelFullInfo(new ChannelBaseInfo(found.info.channelId))));
    tell(found.callee, d -> d.onUserEnter(found.info.invitor));
    tell(found.info.invitor, d -> d.onUserEnter(found.callee));
  }

  /** Declines an invitation; the inviter hears it. */
  public void reject(InviteParamBuilder invite, RequestCallback<Void> callback) {
    Invite found = remove(invite.getChannelId());
    if (found != null) {
      tell(found.info.invitor, d -> d.onRejectByUserId(found.callee));
    }
    finish(found != null, callback);
  }

  /** Withdraws the invitation this side sent; the invitee hears it. */
  public void cancel(RequestCallback<Void> callback) {
    Invite found = channelId == null ? null : remove(channelId);
    if (found != null) {
      tell(found.callee, d -> d.onCancelByUserId(found.info.invitor));
    }
    channelId = null;
    finish(found != null, callback);
  }

  /**
   * Ends the logged-in account's side of the call on the channel: the other side of an answered call
   * hears it ended; an invitation still ringing is declined (by the invitee) or withdrawn.
   */
  public void hangup(String channelId, RequestCallback<Void> callback) {
    String me = Client.account();
    Invite found = remove(channelId);
    if (found != null && found.callee.equals(me)) {
      tell(found.info.invitor, d -> d.onRejectByUserId(me));
    } else if (found != null) {
      tell(found.callee, d -> d.onCancelByUserId(found.info.invitor));
    }
    List<String> call;
    synchronized (invites) {
      call = calls.remove(channelId);
    }
    if (call != null && call.contains(me)) {
      String other = call.get(0).equals(me) ? call.get(1) : call.get(0);
      tell(other, d -> d.onCallEnd(me));
    }
    this.channelId = null;
    finish(true, callback);
  }

  public void leave(RequestCallback<Void> callback) {
    channelId = null;
    finish(true, callback);
  }

  public void switchCallType(ChannelType type, RequestCallback<Void> callback) {
    main.post(() -> {
      callback.onSuccess(null);
      for (Map.Entry<NertcCallingDelegate, String> entry : delegates) {
        entry.getKey().onCallTypeChange(type);
      }
    });
  }

  public void switchCamera() {
  }

  public void muteLocalAudio(boolean mute) {
  }

  public void setupLocalView(NERtcVideoView view) {
  }

  public void setupRemoteView(NERtcVideoView view, String userId) {
  }

  private Invite remove(String channel) {
    synchronized (invites) {
      for (Iterator<Invite> it = invites.iterator(); it.hasNext(); ) {
        Invite invite = it.next();
        if (invite.info.channelId.equals(channel)) {
          it.remove();
          return invite;
        }
      }
    }
    return null;
  }

  /** Tells the delegates of the account, on the main thread. */
  private void tell(String account, Consumer<NertcCallingDelegate> event) {
    for (Map.Entry<NertcCallingDelegate, String> entry : delegates) {
      if (account != null && account.equals(entry.getValue())) {
        main.post(() -> event.accept(entry.getKey()));
      }
    }
  }

  private void finish(boolean ok, RequestCallback<Void> callback) {
    main.post(() -> {
      if (ok) {
        callback.onSuccess(null);
      } else {
        callback.onFailed(10404);
      }
    });
  }
}
