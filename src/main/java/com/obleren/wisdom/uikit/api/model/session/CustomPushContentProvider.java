package com.obleren.wisdom.uikit.api.model.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

/**
 * Gives an outgoing message its push text and payload; null keeps what the message has.
 */
public interface CustomPushContentProvider {

    String getPushContent(IMMessage message);

    Map<String, Object> getPushPayload(IMMessage message);
}
