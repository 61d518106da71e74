// Stand-in for Anko's dimension and colour helpers (org.jetbrains.anko).
package org.jetbrains.anko

import android.content.Context
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat

/** [value] density-independent pixels in pixels. */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

/** [value] scaled pixels (they follow the user's font size) in pixels. */
fun Context.sp(value: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), resources.displayMetrics).toInt()

fun TextView.setTextColorResource(colorId: Int) = setTextColor(ContextCompat.getColor(context, colorId))
