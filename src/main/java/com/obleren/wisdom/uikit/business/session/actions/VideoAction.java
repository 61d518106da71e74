package com.obleren.wisdom.uikit.business.session.actions;

import android.media.MediaMetadataRetriever;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.obleren.wisdom.R;

import java.io.File;

/**
 * Sends a video from the device, with its length and size where the file tells them.
 */
public class VideoAction extends PickFileAction {

    public VideoAction() {
        super(android.R.drawable.ic_menu_slideshow, R.string.chat_action_video, "video/*");
    }

    @Override
    protected void onFilePicked(File file) {
        long duration = 0;
        int width = 0;
        int height = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            width = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException unreadable) {
            // a file the retriever cannot read is still sent, without length and size
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
        sendMessage(MessageBuilder.createVideoMessage(getAccount(), getContainer().sessionType, file, duration, width, height, file.getName()));
    }

    private static long parse(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
