package com.obleren.wisdom.util.extensions

import androidx.fragment.app.Fragment
import com.obleren.wisdom.util.Utils

fun Fragment.toast(msg: CharSequence?) = requireContext().toast(msg)

/** For callers without a context at hand: shows the toast through the application. */
fun toast(msg: CharSequence?) = Utils.getApp().toast(msg)
