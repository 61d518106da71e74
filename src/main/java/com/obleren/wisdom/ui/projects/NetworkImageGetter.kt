/*
 * Supplies each HTML image source with an empty LevelListDrawable at once, and starts LoadImage
 * with that drawable so it is filled once the download finishes.
 */
package com.obleren.wisdom.ui.projects

import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView

class NetworkImageGetter(
    /**
     * TextView控件
     */
    val content: TextView
) : Html.ImageGetter {
    override fun getDrawable(source: String?): Drawable? {
        // 这个类中对图像进行异步操作，通过ImageGetter接口和drawable进行链接
        val drawable = LevelListDrawable()
        LoadImage(content).execute(source, drawable) // LoadImage类实现对异步图像的处理
        return drawable
    }
}
