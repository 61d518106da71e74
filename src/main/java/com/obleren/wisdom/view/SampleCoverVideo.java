package com.obleren.wisdom.view;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.Map;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

/**
 * The inline player of a discussion's video: JiaoZi's standard player with the set-up calls the
 * discussion media grid makes (lazy set-up, full screen by the video's shape, pausing instead of
 * releasing on audio loss, no swipe gestures inline).
 */
public class SampleCoverVideo extends JzvdStd {

    private boolean autoFullWithSize;
    private boolean releaseWhenLossAudio = true;
    private boolean showFullAnimation;
    private boolean touchWiget = true;
    private int videoWidth;
    private int videoHeight;

    /** Pauses the playing video when another app takes the sound, keeping it ready to go on. */
    private final AudioManager.OnAudioFocusChangeListener pauseOnLoss = focusChange -> {
        if (focusChange < 0 && state == STATE_PLAYING) {
            goOnPlayOnPause();
        }
    };

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the video up without preparing it: it loads when the user presses play. The player
     * streams the address as it is, so the cache arguments change nothing.
     */
    public void setUpLazy(String url, boolean cache, File cacheFile, Map<String, String> headers, String title) {
        JZDataSource source = new JZDataSource(url, title);
        if (headers != null) {
            source.headerMap.putAll(headers);
        }
        setUp(source, SCREEN_NORMAL);
    }

    /**
     * Opens the player full screen (the system bars are hidden by the player itself); with
     * {@link #setAutoFullWithSize} a video taller than wide stays upright.
     */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        int orientation = FULLSCREEN_ORIENTATION;
        if (autoFullWithSize && videoHeight > videoWidth) {
            FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        try {
            gotoFullscreen();
        } finally {
            FULLSCREEN_ORIENTATION = orientation;
        }
        if (showFullAnimation) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(300).start();
        }
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        this.releaseWhenLossAudio = releaseWhenLossAudio;
    }

    public boolean isShowFullAnimation() {
        return showFullAnimation;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
    }

    /** With false, swipes on the inline player neither seek nor change volume or brightness. */
    public void setIsTouchWiget(boolean touchWiget) {
        this.touchWiget = touchWiget;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!touchWiget && screen == SCREEN_NORMAL && v == textureViewContainer
                && event.getAction() == MotionEvent.ACTION_MOVE) {
            return false;
        }
        return super.onTouch(v, event);
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        super.onVideoSizeChanged(width, height);
        videoWidth = width;
        videoHeight = height;
    }

    @Override
    public void startVideo() {
        withFocusListener(super::startVideo);
    }

    @Override
    public void reset() {
        withFocusListener(super::reset);
    }

    /** The player asks for and gives up the sound with one shared listener; this one pauses instead. */
    private void withFocusListener(Runnable call) {
        AudioManager.OnAudioFocusChangeListener shared = onAudioFocusChangeListener;
        if (!releaseWhenLossAudio) {
            onAudioFocusChangeListener = pauseOnLoss;
        }
        try {
            call.run();
        } finally {
            onAudioFocusChangeListener = shared;
        }
    }
}
