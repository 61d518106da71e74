/*
 * Classifies the device's current connection for the live screens by reading the active network
 * from ConnectivityManager and mapping its transport, and for mobile links its radio subtype, onto
 * a NetworkType value.
 */
package com.obleren.wisdom.ui.live.network

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

object NetworkUtil {

    /**
     * The active connection's kind: Wi-Fi, or a mobile network by its radio generation. No
     * connected network gives NETWORK_NO.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getNetworkType(context: Context): NetworkType {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        // A network that exists but is still connecting or has dropped counts as no network, so
        // callers get NETWORK_NO rather than a guessed kind.
        if (info == null || !info.isConnected) {
            return NetworkType.NETWORK_NO
        }
        return when (info.type) {
            // Ethernet is reported as NETWORK_WIFI, so callers treat a wired link the same as
            // Wi-Fi.
            ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_ETHERNET -> NetworkType.NETWORK_WIFI
            // Mobile links are graded by radio subtype: an HSPAP subtype lands in the 3G group, NR
            // is folded into NETWORK_4G because the enum has no 5G value, and a subtype not listed
            // gives NETWORK_UNKNOWN.
            ConnectivityManager.TYPE_MOBILE -> when (info.subtype) {
                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
                TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
                TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> NetworkType.NETWORK_2G
                TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
                TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B,
                TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA,
                TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSPAP,
                TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> NetworkType.NETWORK_3G
                TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN,
                TelephonyManager.NETWORK_TYPE_NR -> NetworkType.NETWORK_4G
                else -> NetworkType.NETWORK_UNKNOWN
            }
            else -> NetworkType.NETWORK_UNKNOWN
        }
    }
}
