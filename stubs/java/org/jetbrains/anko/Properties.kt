// Stand-in for Anko's view properties (org.jetbrains.anko). The resource ones can only be set: a
// view does not keep the resource id it was given.
package org.jetbrains.anko

import android.widget.ImageView
import android.widget.TextView

private const val NO_GETTER = "Property does not have a getter"

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

var TextView.textColorResource: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException(NO_GETTER)
    set(colorId) = setTextColorResource(colorId)

var ImageView.imageResource: Int
    @Deprecated(NO_GETTER, level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException(NO_GETTER)
    set(resId) = setImageResource(resId)
