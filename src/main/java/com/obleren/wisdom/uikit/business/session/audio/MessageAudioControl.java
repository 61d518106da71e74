/*
 * Keeps one process-wide holder of the system AudioManager and switches chat audio between
 * earpiece and speaker. The instance keeps the application context, so the Context passed first is
 * not retained.
 */
package com.obleren.wisdom.uikit.business.session.audio;

import android.content.Context;
import android.media.AudioManager;

/**
 * Where chat sound plays: the earpiece (held to the ear) or the speaker.
 */
public final class MessageAudioControl {

    private static MessageAudioControl instance;

    private final AudioManager audioManager;
    private boolean earPhoneModeEnable;

    private MessageAudioControl(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Synchronized, so concurrent first calls still create a single instance. Later Context
     * arguments are ignored.
     */
    public static synchronized MessageAudioControl getInstance(Context context) {
        if (instance == null) {
            instance = new MessageAudioControl(context);
        }
        return instance;
    }

    public void setEarPhoneModeEnable(boolean enable) {
        // A call with the current state changes nothing. Because the flag starts false, an early
        // setEarPhoneModeEnable(false) leaves the audio mode untouched.
        if (enable == earPhoneModeEnable) {
            return;
        }
        earPhoneModeEnable = enable;
        // Earpiece mode uses the communication mode with the speakerphone off, and leaving it
        // restores the normal mode with the speakerphone on.
        audioManager.setMode(enable ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(!enable);
    }
}
