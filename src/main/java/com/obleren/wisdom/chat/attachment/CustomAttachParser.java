/*
 * Rebuilds a custom message attachment from its stored JSON. The type field picks the class, and
 * the data object is handed to that class's parseData. Malformed JSON, a null parse result or an
 * unknown type yields null.
 */
package com.obleren.wisdom.chat.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * Turns the stored JSON of a custom message back into its attachment; null for an unknown type or
 * JSON that is no object.
 */
public class CustomAttachParser implements MsgAttachmentParser {

    @Override
    public MsgAttachment parse(String json) {
        JSONObject object;
        try {
            object = JSON.parseObject(json);
        } catch (JSONException notJson) {
            return null;
        }
        if (object == null) {
            return null;
        }
        CustomAttachment attachment;
        // getIntValue gives 0 for a missing type, which matches no case and falls to default. The
        // empty strings passed to the constructors are placeholders that parseData overwrites.
        switch (object.getIntValue("type")) {
            case CustomAttachmentType.STICKER:
                attachment = new StickerAttachment("", "");
                break;
            case CustomAttachmentType.ARTICLE:
                attachment = new ArticleAttachment("", "", "", "");
                break;
            case CustomAttachmentType.LIVE:
                attachment = new LiveAttachment();
                break;
            case CustomAttachmentType.COMPANY:
                attachment = new CompanyAttachment("", "", "", "");
                break;
            case CustomAttachmentType.SERVICE:
                attachment = new ServiceAttachment();
                break;
            case CustomAttachmentType.MULTI_RETWEET:
                attachment = new MultiRetweetAttachment();
                break;
            default:
                return null;
        }
        // A missing data object becomes an empty one, so parseData never sees null; for example,
        // {"type":9} gives a LiveAttachment whose message is null.
        JSONObject data = object.getJSONObject("data");
        attachment.parseData(data == null ? new JSONObject() : data);
        return attachment;
    }
}
