package com.obleren.wisdom.chat.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Base of the app's custom message attachments: stored as {"type": type, "data": packData()}, and
 * read back by {@link CustomAttachParser}, which picks the class by type and hands it the data.
 */
public abstract class CustomAttachment implements MsgAttachment {

    protected final int type;

    protected CustomAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public abstract JSONObject packData();

    public abstract void parseData(JSONObject data);

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        json.put("type", type);
        JSONObject data = packData();
        if (data != null) {
            json.put("data", data);
        }
        return json.toJSONString();
    }
}
