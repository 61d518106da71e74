/*
 * Defines network quality levels as Int constants 0 to 5; from 1 up, a larger value means a worse
 * connection, and 0 means unknown.
 */
package com.obleren.wisdom.ui.live.network

interface RtcNetworkQuality {
    /**
     * As plain Ints, values outside 0..5 are not rejected.
     */
    companion object {
        /**
        未定义网络情况
         */
        const val UNKNOWN = 0

        /**
         * 当前主播的网络情况极佳
         */
        const val EXCELLENT = 1

        /**
         * 当前主播的网络情况较好
         */
        const val GOOD = 2

        /**
         * 网络质量一般
         */
        const val ORDINARY = 3

        /**
         * 当前主播的网络较差
         */
        const val BAD = 4

        /**
         * 网络状况非常差
         */
        const val POOR = 5
    }
}
