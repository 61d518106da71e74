/*
 * Declares a single-callback listener receiving one value of type T, and makes it Serializable.
 */
package com.obleren.wisdom.ui.live.receiver

import java.io.Serializable

interface Observer<T> : Serializable {
    fun onEvent(t: T)
}
