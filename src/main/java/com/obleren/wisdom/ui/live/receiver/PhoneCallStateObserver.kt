package com.obleren.wisdom.ui.live.receiver

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import com.obleren.wisdom.util.Utils

/**
 * Tells its observers the phone's call state (TelephonyManager.CALL_STATE_*) whenever it changes,
 * so a player can stop for a call and start again after it. The telephony listener runs while
 * anyone observes.
 */
class PhoneCallStateObserver private constructor() {

    companion object {
        private val instance = PhoneCallStateObserver()

        @JvmStatic
        fun getInstance(): PhoneCallStateObserver = instance
    }

    private val observers: MutableList<Observer<Int>> = ArrayList()

    @Suppress("DEPRECATION")
    private val listener = object : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            ObserverUtils.notifyObservers(observers, state)
        }
    }

    @Suppress("DEPRECATION")
    fun observeLocalPhoneObserver(observer: Observer<Int>, register: Boolean) {
        val wasObserved = observers.isNotEmpty()
        ObserverUtils.registerObservers(observers, observer, register)
        if (wasObserved == observers.isNotEmpty()) {
            return
        }
        val telephony = Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        telephony.listen(listener, if (observers.isEmpty()) PhoneStateListener.LISTEN_NONE else PhoneStateListener.LISTEN_CALL_STATE)
    }
}
