/*
 * Builds zero-padded date strings from numeric parts, and checks whether a formatted timestamp
 * falls on the current calendar day.
 */
package com.obleren.wisdom.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {
    private fun formatSingleData(data: Int): String {
        // Pads single digits, so 7 gives "07" and 12 stays "12".
        return if (data < 10) {
            "0$data"
        } else {
            "$data"
        }
    }

    fun genDateTime(year: Int, month: Int, day: Int, hour: Int, minutes: Int): String {
        return "$year-${formatSingleData(month)}-${formatSingleData(day)} ${formatSingleData(hour)}:${formatSingleData(minutes)}"
    }

    fun getDate(year: Int, month: Int, day: Int): String {
        return "$year-${formatSingleData(month)}-${formatSingleData(day)}"
    }

    @Throws(ParseException::class)
    fun isToday(day: String): Boolean {
        val today = Calendar.getInstance()
        today.time = Date(System.currentTimeMillis())
        val other = Calendar.getInstance()
        // parse throws ParseException when day does not match the yyyy-MM-dd HH:mm:ss pattern from
        // getDateFormat.
        other.time = getDateFormat().parse(day)
        // Same year and same day of year count as today; the time of day is ignored.
        return other[Calendar.YEAR] == today[Calendar.YEAR] && other[Calendar.DAY_OF_YEAR] - today[Calendar.DAY_OF_YEAR] == 0
    }

    private fun getDateFormat(): SimpleDateFormat {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // callers.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    }
}
