/*
 * Sends a picked image as an image message. PickFileAction picks and copies the file, and
 * onFilePicked builds the message for this session's type under the file's name.
 */
package com.obleren.wisdom.uikit.business.session.actions;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.obleren.wisdom.R;

import java.io.File;

/**
 * Sends a picture from the device.
 */
public class ImageAction extends PickFileAction {

    public ImageAction() {
        super(android.R.drawable.ic_menu_gallery, R.string.chat_action_image, "image/*");
    }

    @Override
    protected void onFilePicked(File file) {
        sendMessage(MessageBuilder.createImageMessage(getAccount(), getContainer().sessionType, file, file.getName()));
    }
}
