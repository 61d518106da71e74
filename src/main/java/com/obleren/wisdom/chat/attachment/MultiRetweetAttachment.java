package com.obleren.wisdom.chat.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * Forwarded chat history; the app makes none, so a received one keeps its data as it came.
 */
public class MultiRetweetAttachment extends CustomAttachment {

    private JSONObject data = new JSONObject();

    public MultiRetweetAttachment() {
        super(CustomAttachmentType.MULTI_RETWEET);
    }

    @Override
    public JSONObject packData() {
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        this.data = data;
    }
}
