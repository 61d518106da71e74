/*
 * Stateless string helpers held in one singleton object: a second count formatted as a clock
 * string, coordinate text checked by regex, query parameters read from a percent-decoded URL, the
 * gap between two timestamp strings, a title with its front masked, and a check for large numbers.
 * No method keeps state, so calls may come in any order. The URL and date helpers print parse
 * errors instead of throwing them.
 */
package com.obleren.wisdom.util

import java.net.URLDecoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

object StringUtils {
    @JvmStatic
    fun parseSecondsToString(seconds: Int):String? {
        val seconds = seconds
        // Example: 3725 gives hour 1, min 2, sec 5, formatted as "01:02:05". Hours do not wrap at
        // 24, so 90000 yields "25:00:00".
        val sec = seconds % 60
        val min = seconds / 60 % 60
        val hour = seconds / 60 / 60
        return String.format("%02d:%02d:%02d", hour, min, sec)
    }
    /**
     * 检查经度
     *
     * @param longitude
     * @return
     */
    fun checkLongitude(longitude: String): Boolean { //经度
        // Accepts an optional sign, an integer part from 0 to 180 and up to ten fractional digits.
        // 180 may only be followed by zeros, so "180.5" fails while "179.9" passes.
        val p =
            Pattern.compile("^[\\-\\+]?(0(\\.\\d{1,10})?|([1-9](\\d)?)(\\.\\d{1,10})?|1[0-7]\\d{1}(\\.\\d{1,10})?|180(\\.0{1,10})?)\$")
        val m = p.matcher(longitude)
        return if (m.find()) {
            true
        } else {
            false
        }
    }

    /**
     * 获取url指定参数值
     *
     * @param url
     * @param keyWord
     * @return
     */
    fun getOneParameter(url: String, keyWord: String): String? {
        var url = url
        var returnValue = ""
        try {
            url = URLDecoder.decode(url, "utf-8")
            if (url.indexOf('?') != -1) {
                val contents = url.substring(url.indexOf('?') + 1)
                val keyValue = contents.split("&".toRegex()).toTypedArray()
                var i = 0
                while (i < keyValue.size) {
                    // Each pair is split at its first '='. For a pair with no '=', indexOf returns
                    // -1 and substring throws. The catch prints the error, and the value found so
                    // far is returned.
                    val key = keyValue[i].substring(0, keyValue[i].indexOf("="))
                    val value = keyValue[i].substring(keyValue[i].indexOf("=") + 1)
                    // the last matching non-empty value wins
                    if (key == keyWord && value.length > 0) {
                        returnValue = value
                    }
                    i++
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return returnValue
    }

    /**
     * 获取回调参数
     *
     * @param url
     * @return
     */
    fun getParameter(url: String): Map<String, Any>? {
        var url = url
        val mapRequest: MutableMap<String, Any> = HashMap()
        try {
            url = URLDecoder.decode(url, "utf-8")
            if (url.indexOf('?') != -1) {
                val contents = url.substring(url.indexOf('?') + 1)
                val keyValue = contents.split("&".toRegex()).toTypedArray()
                var i = 0
                while (i < keyValue.size) {
                    val key = keyValue[i].substring(0, keyValue[i].indexOf("="))
                    val value = keyValue[i].substring(keyValue[i].indexOf("=") + 1)
                    // Repeated keys overwrite each other, so the last occurrence wins. Unlike
                    // getOneParameter, empty values are kept.
                    mapRequest[key] = value
                    i++
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return mapRequest
    }

    /**
     * 检查纬度
     *
     * @param latitude
     * @return
     */
    fun checkLatitude(latitude: String): Boolean { //纬度
        val p =
            Pattern.compile("^[\\-\\+]?((0|([1-8]\\d?))(\\.\\d{1,10})?|90(\\.0{1,10})?)$")
        val m = p.matcher(latitude)
        return if (m.find()) {
            true
        } else {
            false
        }
    }

    /*****
     * 计算开始时间与结束时间的差
     *
     * @param startDate
     * @param endDate
     * @return
     */
    fun getTime(startDate: String, endDate: String): Long {
        // Both strings must match this pattern. The result is end minus start in milliseconds,
        // clamped to 0 when the end is not later.
        val sd = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var alarmTime: Date? = null
        var handleTime: Date? = null
        try {
            alarmTime = sd.parse(startDate)
            handleTime = sd.parse(endDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val m = handleTime!!.time - alarmTime!!.time
        return if (m > 0) m else 0
    }

    /**
     * 标题隐藏
     *
     * @param title
     * @return
     */
    fun hideTitle(title: String): String {
        val stringBuilder = StringBuilder()
        val len = title.length
        // Example: even "abcd" has half its characters masked, giving "**cd". Odd "abcde" has star
        // 2, the loop appends star+1 stars and the rest is kept, giving "***de", so the middle
        // character is hidden too.
        if (len % 2 == 0) {
            var star = len / 2
            for (i in 0..star - 1) {
                stringBuilder.append("*")
            }
            stringBuilder.append(title.substring(star, len))
        } else {
            var star = len / 2
            val s = Math.ceil(star.toDouble()).toInt()
            for (i in 0..s) {
                stringBuilder.append("*")
            }
            stringBuilder.append(title.substring(star + 1, len))
        }
        return stringBuilder.toString()
    }


    fun judgment(value: String) :Int {
        return if (value.toDouble() > 1e8) {
            1
        } else {
            0
        }
    }
}
