package com.obleren.wisdom.chat.mixpush;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.obleren.wisdom.uikit.api.model.session.CustomPushContentProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Push settings of outgoing chat messages: the default text, and a payload naming the session, so a
 * tap on the notice can open it.
 */
public class PushContentProvider implements CustomPushContentProvider {

    @Override
    public String getPushContent(IMMessage message) {
        return null;
    }

    @Override
    public Map<String, Object> getPushPayload(IMMessage message) {
        Map<String, Object> payload = new HashMap<>();
        payload.put("sessionType", message.getSessionType().name());
        payload.put("sessionID", message.getSessionType() == SessionTypeEnum.P2P
                ? message.getFromAccount() : message.getSessionId());
        return payload;
    }
}
