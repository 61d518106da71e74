package com.obleren.wisdom.ui.live.receiver

import com.obleren.wisdom.ui.live.network.NetworkType

/**
 * onNetConnected is given the kind of the connection that came up.
 */
interface NetStateChangeObserver {
    /**
     * 网络连接回调
     */
    fun onNetConnected(networkType: NetworkType)

    /**
     * 网络断开回调
     */
    fun onNetDisconnected()
}
