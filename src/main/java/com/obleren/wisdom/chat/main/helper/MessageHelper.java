/*
 * Turns the IM's friend and team system messages into the Chinese texts the app shows, and tells
 * which ones still wait for the user's decision. The three static methods share no state and can
 * be called in any order: one decides whether a message needs an answer, one labels how it was
 * settled, and one builds its sentence with any postscript added.
 */
package com.obleren.wisdom.chat.main.helper;

import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

/**
 * Texts of friend and team system messages, and whether they wait for an answer.
 */
public final class MessageHelper {

    private MessageHelper() {
    }

    /** Friend requests, team invitations and applications to the user's teams wait for an answer. */
    public static boolean isVerifyMessageNeedDeal(SystemMessage message) {
        // For a friend message the type alone is not enough. Only the incoming verify request
        // needs an answer, and a missing or foreign attachment fails the instanceof test and gives
        // false.
        if (message.getType() == SystemMessageType.AddFriend) {
            Object notify = message.getAttachObject();
            return notify instanceof AddFriendNotify
                    && ((AddFriendNotify) notify).getEvent() == AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST;
        }
        // The team rejection and declined-invite types are only notices, so they return false
        // here.
        return message.getType() == SystemMessageType.TeamInvite || message.getType() == SystemMessageType.ApplyJoinTeam;
    }

    /**
     * Any status other than the three below, including one never set, falls through to the
     * unhandled label.
     */
    public static String getVerifyNotificationDealResult(SystemMessage message) {
        SystemMessageStatus status = message.getStatus();
        if (status == SystemMessageStatus.passed) {
            return "已同意";
        } else if (status == SystemMessageStatus.declined) {
            return "已拒绝";
        } else if (status == SystemMessageStatus.expired) {
            return "已过期";
        }
        return "未处理";
    }

    /** name is the team's name for team messages (the target account for friend messages). */
    public static String getVerifyNotificationText(SystemMessage message, String name) {
        // A null or empty content gives no suffix. Content "hi" becomes "，附言：hi", so a friend
        // request reads "请求添加好友，附言：hi".
        String postscript = message.getContent() == null || message.getContent().isEmpty() ? "" : "，附言：" + message.getContent();
        switch (message.getType()) {
            case AddFriend:
                Object notify = message.getAttachObject();
                // Without a friend attachment the event is null and the message reads as a plain
                // request.
                AddFriendNotify.Event event = notify instanceof AddFriendNotify ? ((AddFriendNotify) notify).getEvent() : null;
                if (event == AddFriendNotify.Event.RECV_AGREE_ADD_FRIEND) {
                    return "已同意你的好友请求";
                } else if (event == AddFriendNotify.Event.RECV_REJECT_ADD_FRIEND) {
                    return "已拒绝你的好友请求";
                }
                return "请求添加好友" + postscript;
            case ApplyJoinTeam:
                // The name is joined as it stands, so a null name prints as "null".
                return "申请加入群 " + name + postscript;
            case RejectTeamApply:
                return "拒绝了你加入群 " + name + " 的申请" + postscript;
            case TeamInvite:
                return "邀请你加入群 " + name + postscript;
            case DeclineTeamInvite:
                return "拒绝了入群 " + name + " 的邀请" + postscript;
            default:
                // Every other type shows its raw content, which may be null.
                return message.getContent();
        }
    }
}
