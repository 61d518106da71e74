/*
 * Formats timestamps with a caller's pattern, and durations as clock-style text.
 */
package com.obleren.wisdom.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtil {

    fun formatData(pattern: String, time: Long): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date(time))

    /** A duration as mm:ss, or hh:mm:ss from one hour on. */
    fun getFriendlyMusicDuration(millis: Long): String {
        // Example: 3,725,000 ms is 3725 s, giving h 1, m 2, s 5 and "01:02:05"; 65,000 ms gives
        // "01:05". Sub-second remainders are dropped.
        val seconds = millis / 1000
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format(Locale.ROOT, "%02d:%02d:%02d", h, m, s) else String.format(Locale.ROOT, "%02d:%02d", m, s)
    }
}
