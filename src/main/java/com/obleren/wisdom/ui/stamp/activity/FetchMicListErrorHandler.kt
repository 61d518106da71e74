/*
 * Implements a function of an integer code and a message string that ignores both and does
 * nothing.
 */
package com.obleren.wisdom.ui.stamp.activity

object FetchMicListErrorHandler : (Int, String) -> Unit {
    override fun invoke(code: Int, err: String) {
    }
}
