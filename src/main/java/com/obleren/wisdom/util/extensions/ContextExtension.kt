/*
 * Shows short toasts from a context, by text or by string resource; the top-level forms, named
 * toastTo for Java, take the context as a parameter.
 */
package com.obleren.wisdom.util.extensions

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

fun Context.toast(msg: CharSequence?) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun Context.toast(@StringRes id: Int) {
    Toast.makeText(this, id, Toast.LENGTH_SHORT).show()
}

@JvmName("toastTo")
fun toast(context: Context, msg: CharSequence?) = context.toast(msg)

@JvmName("toastTo")
fun toast(context: Context, @StringRes id: Int) = context.toast(id)
