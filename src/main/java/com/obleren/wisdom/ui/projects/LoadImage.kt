/*
 * Downloads an image off the main thread and places it into a placeholder LevelListDrawable that a
 * TextView's HTML text already shows. doInBackground takes the URL from the first argument and the
 * placeholder from the second, and decodes the stream into a Bitmap. It returns null if any I/O
 * step fails. onPostExecute then adds the bitmap to the placeholder and sets the same text again
 * so the TextView redraws with it. execute must therefore get both arguments, in that order.
 */
package com.obleren.wisdom.ui.projects

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.os.AsyncTask
import android.widget.TextView

import java.io.FileNotFoundException
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL

class LoadImage(
    /**
     * TextView控件
     */
    val content: TextView
) : AsyncTask<Any?, Void?, Bitmap?>() {
    /**
     * Set in doInBackground and read in onPostExecute; it is the same object the image getter
     * handed to the text.
     */
    private var mDrawable // LevelListDrawable
            : LevelListDrawable? = null

    override fun doInBackground(vararg params: Any?): Bitmap? {
        var urlString = ""
        if (params[0] != null) {
            urlString = params[0] as String
        }
        var bitmap: Bitmap? = null
        mDrawable = params[1] as LevelListDrawable
        try {
            // use closes the stream even if decoding throws; decodeStream gives null for data it
            // cannot decode.
            URL(urlString).openStream().use { `is` ->
                bitmap = BitmapFactory.decodeStream(`is`)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bitmap
    }

    override fun onPostExecute(bitmap: Bitmap?) {
        // With a null bitmap the placeholder keeps no levels and stays empty.
        if (bitmap != null) {

            val d: Drawable = BitmapDrawable(bitmap)

            // Range 1..1 means setLevel(1) below selects exactly this bitmap; the bounds give the
            // span its pixel size.
            mDrawable!!.addLevel(1, 1, d)

            mDrawable!!.setBounds(0, 0, bitmap.width, bitmap.height)
            mDrawable!!.setLevel(1)

            // setText()一下才让 图片内容显示
            val t: CharSequence = content.getText()
            content.setText(t)
        }
    }
}
