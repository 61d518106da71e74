package com.obleren.wisdom.chat.attachment;

/**
 * The type codes of the custom attachments, as stored in each message's JSON.
 */
public final class CustomAttachmentType {

    public static final int STICKER = 3;
    public static final int ARTICLE = 8;
    public static final int LIVE = 9;
    public static final int COMPANY = 10;
    public static final int SERVICE = 11;
    public static final int MULTI_RETWEET = 15;

    private CustomAttachmentType() {
    }
}
