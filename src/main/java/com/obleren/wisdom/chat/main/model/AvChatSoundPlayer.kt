package com.obleren.wisdom.chat.main.model

import android.media.AudioManager
import android.media.ToneGenerator

/**
 * The call screen's sounds, as telephone tones: ringing repeats until stopped; the end-of-call
 * sounds play once.
 */
class AvChatSoundPlayer private constructor() {

    enum class RingerTypeEnum(val tone: Int, val millis: Int) {
        RING(ToneGenerator.TONE_SUP_RINGTONE, -1),
        CONNECTING(ToneGenerator.TONE_SUP_RINGTONE, -1),
        PEER_REJECT(ToneGenerator.TONE_SUP_BUSY, 2000),
        PEER_BUSY(ToneGenerator.TONE_SUP_BUSY, 2000),
        NO_RESPONSE(ToneGenerator.TONE_SUP_CONGESTION, 2000)
    }

    companion object {
        private val player = AvChatSoundPlayer()

        fun instance() = player
    }

    private var generator: ToneGenerator? = null
    private var playing: RingerTypeEnum? = null

    fun play(type: RingerTypeEnum) {
        stop()
        generator = ToneGenerator(AudioManager.STREAM_VOICE_CALL, ToneGenerator.MAX_VOLUME).also { it.startTone(type.tone, type.millis) }
        playing = type
    }

    fun stop() {
        generator?.release()
        generator = null
        playing = null
    }

    /** Stops only when [type] is the sound playing. */
    fun stop(type: RingerTypeEnum) {
        if (playing == type) {
            stop()
        }
    }
}
