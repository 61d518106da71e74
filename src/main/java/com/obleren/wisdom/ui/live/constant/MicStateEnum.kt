/*
 * Decodes integer codes 0 to 4 into five states by scanning values().
 */
package com.obleren.wisdom.ui.live.constant

enum class MicStateEnum(val value: Int) {
    NONE(0), WAITING(1), CONNECTING(2), CONNECTED(3), LEAVING(4);
    companion object {
        fun typeOfValue(value: Int): MicStateEnum {
            for (state in values()) {
                if (state.value == value) {
                    return state
                }
            }
            // Codes outside 0..4, such as 7, map to NONE rather than failing.
            return NONE
        }
    }
}
