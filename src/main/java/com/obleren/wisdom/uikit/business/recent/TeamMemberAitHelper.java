package com.obleren.wisdom.uikit.business.recent;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.obleren.wisdom.uikit.impl.NimUIKitImpl;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * @-mentions in team chats. A message names the accounts it mentions in its remote extension under
 * {@link #KEY_AIT} ("all" for everyone); a team session with an unread mention of the logged-in
 * account carries {@link #KEY_AIT} = true in its extension until the session is opened.
 */
public final class TeamMemberAitHelper {

    public static final String KEY_AIT = "ait";
    public static final String AIT_ALL = "all";

    private TeamMemberAitHelper() {
    }

    /** A team message from someone else that mentions the logged-in account. */
    public static boolean isAitMessage(IMMessage message) {
        if (message == null || message.getSessionType() != SessionTypeEnum.Team || message.getRemoteExtension() == null) {
            return false;
        }
        String me = NimUIKitImpl.getAccount();
        Object mentioned = message.getRemoteExtension().get(KEY_AIT);
        return me != null && !me.equals(message.getFromAccount()) && mentioned instanceof Collection
                && (((Collection<?>) mentioned).contains(me) || ((Collection<?>) mentioned).contains(AIT_ALL));
    }

    public static boolean hasAitExtension(RecentContact recent) {
        return recent != null && recent.getExtension() != null && Boolean.TRUE.equals(recent.getExtension().get(KEY_AIT));
    }

    /** Marks the session mentioned when given any messages, which callers pick with isAitMessage, and keeps that. */
    public static void setRecentContactAited(RecentContact recent, Set<IMMessage> messages) {
        if (messages == null || messages.isEmpty() || hasAitExtension(recent)) {
            return;
        }
        setAited(recent, true);
    }

    /** The session was read: the mark goes. */
    public static void clearRecentContactAited(RecentContact recent) {
        if (hasAitExtension(recent)) {
            setAited(recent, false);
        }
    }

    private static void setAited(RecentContact recent, boolean aited) {
        Map<String, Object> extension = recent.getExtension() == null ? new HashMap<>() : new HashMap<>(recent.getExtension());
        if (aited) {
            extension.put(KEY_AIT, true);
        } else {
            extension.remove(KEY_AIT);
        }
        recent.setExtension(extension);
        NIMClient.getService(MsgService.class).updateRecent(recent);
    }
}
