/*
 * Registers a receiver for ConnectivityManager.CONNECTIVITY_ACTION in onCreate and unregisters it
 * in onDestroy. Each broadcast checks the connection again and calls the subclass's
 * NetStateChangeObserver methods, so a subclass implements only those two callbacks.
 */
package com.obleren.wisdom.ui.live.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.ui.live.network.NetworkUtil
import com.obleren.wisdom.ui.live.receiver.NetStateChangeObserver
import com.obleren.wisdom.util.NetWorkUtils

/**
 * Base of the live screens: a BaseActivity that is told, while it exists, when the device's
 * connection comes and goes (onNetConnected with the connection's kind, onNetDisconnected).
 */
abstract class LiveBaseActivity<VB : ViewBinding?> : BaseActivity<VB>(), NetStateChangeObserver {

    /**
     * CONNECTIVITY_ACTION is deprecated in the platform, hence the suppression here and on
     * onCreate.
     */
    @Suppress("DEPRECATION")
    private val netStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The broadcast's extras are not read: each broadcast asks NetWorkUtils about the
            // current state, and when a network is available it asks NetworkUtil for the network's
            // type.
            if (NetWorkUtils.isNetworkAvailable(context)) {
                onNetConnected(NetworkUtil.getNetworkType(context))
            } else {
                onNetDisconnected()
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerReceiver(netStateReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, and paired with the registration in onCreate, so
        // the receiver never outlives the activity.
        unregisterReceiver(netStateReceiver)
        super.onDestroy()
    }
}
