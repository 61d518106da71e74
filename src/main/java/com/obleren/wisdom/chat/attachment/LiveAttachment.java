package com.obleren.wisdom.chat.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obleren.wisdom.entity.CustomMessage;

/**
 * A live meeting's control message in a team chat: {"action": …, "info": {…}}. Java, so that Kotlin
 * callers may use message as a property and through its getter and setter.
 */
public class LiveAttachment extends CustomAttachment {

    private CustomMessage message;

    public LiveAttachment() {
        super(CustomAttachmentType.LIVE);
    }

    public CustomMessage getMessage() {
        return message;
    }

    public void setMessage(CustomMessage message) {
        this.message = message;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        if (message != null) {
            data.put("action", message.getAction());
            if (message.getInfo() != null) {
                data.put("info", JSON.toJSON(message.getInfo()));
            }
        }
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        if (!data.containsKey("action")) {
            message = null;
            return;
        }
        JSONObject info = data.getJSONObject("info");
        message = new CustomMessage(data.getIntValue("action"),
                info == null ? null : info.toJavaObject(CustomMessage.InfoBean.class));
    }
}
