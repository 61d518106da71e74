/*
 * Turns integer codes 0, 1 and 2 into constants by a linear scan of values().
 */
package com.obleren.wisdom.ui.live.constant

enum class MicApplyEnum(val value: Int) {
    VIDEO_VIDEO(0), VIDEO_AUDIO(1), AUDIO(2);

    companion object {

        fun typeOfValue(value: Int): MicApplyEnum {
            for (state in values()) {
                if (state.value == value) {
                    return state
                }
            }
            // Any other code, such as 5 or -1, yields VIDEO_VIDEO.
            return VIDEO_VIDEO
        }
    }
}
