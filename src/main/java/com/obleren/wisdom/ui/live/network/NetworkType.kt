package com.obleren.wisdom.ui.live.network

/**
 * The kind of connection the device is on, as the live screens tell Wi-Fi, 4G, 3G and 2G apart.
 */
enum class NetworkType {
    NETWORK_WIFI, NETWORK_4G, NETWORK_3G, NETWORK_2G, NETWORK_UNKNOWN, NETWORK_NO
}
