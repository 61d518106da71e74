// Stand-in for the NERTC one-to-one call component (NetEase call kit). Calls run in this process:
// an invitation waits in a process-wide list until the invitee's account is logged in and registers a
// delegate (onInvited), or until it is cancelled or times out; accepting joins the channel and tells the
// delegates the other side entered. There is no audio or video.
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NertcVideoCall {
  /** How long an unanswered invitation rings before the caller's delegates get timeOut(). */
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
  private final List<NertcCallingDelegate> delegates = new CopyOnWriteArrayList<>();
  private final List<Invite> invites = new ArrayList<>();
  private String channelId;

  public static NertcVideoCall sharedInstance() {
    return INSTANCE;
  }

  /** Registers for call events; the logged-in account's waiting invitations are delivered to it. */
  public void addDelegate(NertcCallingDelegate delegate) {
    delegates.add(delegate);
    String me = Client.account();
    synchronized (invites) {
      for (Invite invite : invites) {
        if (invite.callee.equals(me)) {
          main.post(() -> delegate.onInvited(invite.info));
        }
      }
    }
  }

  public void removeDelegate(NertcCallingDelegate delegate) {
    delegates.remove(delegate);
  }

  /** Invites {@code callee}; joins the new channel at once, and times out if nobody accepts. */
  public void call(String callee, String selfAccount, ChannelType type, String customInfo, JoinChannelCallBack callback) {
    String channel = UUID.randomUUID().toString();
    InvitedInfo info = new InvitedInfo(selfAccount, channel, UUID.randomUUID().toString(), type.getValue(), customInfo);
    synchronized (invites) {
      invites.add(new Invite(callee, info));
    }
    channelId = channel;
    main.post(() -> {
      callback.onJoinChannel(new ChannelFullInfo(new ChannelBaseInfo(channel)));
      for (NertcCallingDelegate d : delegates) {
        d.onJoinChannel(selfAccount, selfAccount.hashCode() & 0xffffffffL, channel, channel.hashCode() & 0xffffffffL);
      }
    });
    main.postDelayed(() -> {
      if (remove(channel) != null && channel.equals(channelId)) {
        channelId = null;
        for (NertcCallingDelegate d : delegates) {
          d.timeOut();
        }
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
    main.post(() -> {
      callback.onJoinChannel(new ChannelFullInfo(new ChannelBaseInfo(found.info.channelId)));
      for (NertcCallingDelegate d : delegates) {
        d.onUserEnter(found.info.invitor);
      }
    });
  }

  public void reject(InviteParamBuilder invite, RequestCallback<Void> callback) {
    finish(remove(invite.getChannelId()) != null, callback);
  }

  /** Withdraws the invitation this side sent. */
  public void cancel(RequestCallback<Void> callback) {
    boolean had = channelId != null && remove(channelId) != null;
    channelId = null;
    finish(had, callback);
  }

  public void hangup(String channelId, RequestCallback<Void> callback) {
    remove(channelId);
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
      for (NertcCallingDelegate d : delegates) {
        d.onCallTypeChange(type);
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
