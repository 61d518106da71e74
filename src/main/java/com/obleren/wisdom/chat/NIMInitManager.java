/*
 * Keeps the app's IM watchers for the life of the process. One observer follows the IM's online
 * status and is registered or removed through init. One call delegate is attached by that status
 * observer only while the account is logged in. A status the IM will not log back in from ends the
 * login through LogoutHelper. An invitation that arrives while the delegate is attached starts
 * AvCallActivity in a new task, with the invitation's ids and type in its extras.
 */
package com.obleren.wisdom.chat;

import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.NertcCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.NertcVideoCall;
import com.obleren.wisdom.MainApplication;
import com.obleren.wisdom.chat.main.activity.AvCallActivity;

/**
 * What the application watches of the IM for as long as it runs: a login the IM gives up on (the
 * stored token is no longer the account's) ends the IM side of that login; while an account is logged
 * in, a call invitation to it opens the call screen as the callee.
 */
public final class NIMInitManager {

    /**
     * Created eagerly, and the private constructor leaves getInstance as the only way to reach it,
     * so each observer below exists once.
     */
    private static final NIMInitManager INSTANCE = new NIMInitManager();

    /** Opens the call screen for an invitation; the screen answers or declines it. */
    private final NertcCallingDelegate incomingCallObserver = new NertcCallingDelegate() {
        // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed to start
        // a screen from it; the received flag tells the call screen it is the callee.
        @Override public void onInvited(InvitedInfo invitedInfo) {
            Context context = MainApplication.Companion.getContext();
            Intent intent = new Intent(context, AvCallActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("invent_requestId", invitedInfo.requestId)
                    .putExtra("invent_channelId", invitedInfo.channelId)
                    .putExtra("invent_fromAccountId", invitedInfo.invitor)
                    .putExtra("invent_channel_type", invitedInfo.channelType)
                    .putExtra("invent_call_received", true);
            context.startActivity(intent);
        }

        // The remaining callbacks are required by the delegate type and do nothing here.
        @Override public void onDisconnect(int res) {}
        @Override public void onUserEnter(String userId) {}
        @Override public void onCallEnd(String userId) {}
        @Override public void onUserLeave(String userId) {}
        @Override public void onUserDisconnect(String userId) {}
        @Override public void onRejectByUserId(String userId) {}
        @Override public void onUserBusy(String userId) {}
        @Override public void onJoinChannel(String accId, long uid, String channelName, long rtcChannelId) {}
        @Override public void onCancelByUserId(String userId) {}
        @Override public void onCameraAvailable(String userId, boolean isVideoAvailable) {}
        @Override public void onAudioAvailable(String userId, boolean isAudioAvailable) {}
        @Override public void onVideoMuted(String userId, boolean isMuted) {}
        @Override public void onAudioMuted(String userId, boolean isMuted) {}
        @Override public void onCallTypeChange(ChannelType type) {}
        @Override public void onError(int errorCode, String errorMsg, boolean needFinish) {}
        @Override public void timeOut() {}
        @Override public void onFirstVideoFrameDecoded(String userId, int width, int height) {}
        @Override public void onUserNetworkQuality(Entry<String, Integer>[] stats) {}
    };

    private final Observer<StatusCode> onlineStatusObserver = status -> {
        // When the IM will not log back in on its own, the IM side of the login and the app's
        // cached account are ended here.
        if (status.wontAutoLogin()) {
            LogoutHelper.logout();
        }
        // The delegate is dropped on every status and added back only for LOGINED, so invitations
        // open the call screen only while logged in, and a repeated LOGINED does not attach it
        // twice.
        NertcVideoCall.sharedInstance().removeDelegate(incomingCallObserver);
        if (status == StatusCode.LOGINED) {
            NertcVideoCall.sharedInstance().addDelegate(incomingCallObserver);
        }
    };

    private NIMInitManager() {
    }

    public static NIMInitManager getInstance() {
        return INSTANCE;
    }

    /**
     * Pass true to start watching the online status and false to stop; the call delegate then
     * follows from the statuses seen in between.
     */
    public void init(boolean register) {
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, register);
    }
}
