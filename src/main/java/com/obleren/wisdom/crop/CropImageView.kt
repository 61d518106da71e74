/*
 * A view that crops a bitmap. The frame is kept in bitmap pixels. onDraw maps the frame through
 * the image matrix and the padding into view coordinates, then shades everything outside it.
 * onTouchEvent maps each touch back through the inverted matrix into bitmap pixels and clamps it
 * to the picture. On touch-down, grab decides what the gesture holds: a corner index 0 to 3, MOVE
 * or NONE. Each move then either shifts the frame or resizes it with resize. setImage must come
 * first, because until then touches are not consumed and crop fails on the null bitmap.
 */
package com.obleren.wisdom.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows the picture to crop (fitted to the view) under a frame the user moves by dragging inside it
 * and resizes by dragging a corner. The frame is kept in the picture's own pixels, so [crop] cuts
 * the same part whatever the view's size.
 */
class CropImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var bitmap: Bitmap? = null
    private val frame = RectF()
    /**
     * The frame in view coordinates, recomputed on every draw.
     */
    private val shownFrame = RectF()
    /**
     * Rebuilt on every touch, because the image matrix changes with the view's size.
     */
    private val inverse = Matrix()
    private val lastTouch = FloatArray(2)
    /**
     * 0 is top-left, 1 top-right, 2 bottom-left, 3 bottom-right, matching the order of the corners
     * array in grab. MOVE and NONE lie outside that range.
     */
    private var corner = NONE
    private var square = false
    private val shade = Paint().apply { color = Color.argb(128, 0, 0, 0) }
    private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 3f
    }

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    /** Shows [image] with a frame over all of it, or over its largest centred square. */
    fun setImage(image: Bitmap, square: Boolean) {
        bitmap = image
        this.square = square
        setImageBitmap(image)
        val w = image.width.toFloat()
        val h = image.height.toFloat()
        if (square) {
            val side = minOf(w, h)
            // A 400×300 picture gives side 300 and the frame (50, 0, 350, 300).
            frame.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2)
        } else {
            frame.set(0f, 0f, w, h)
        }
        invalidate()
    }

    /** The framed part of the picture. */
    fun crop(): Bitmap {
        val image = bitmap!!
        // Values are truncated and clamped so that createBitmap always gets a region inside the
        // picture, at least 1 pixel wide and high. A left edge of 399.7 on a 400-wide picture
        // gives left 399 and width 1.
        val left = frame.left.toInt().coerceIn(0, image.width - 1)
        val top = frame.top.toInt().coerceIn(0, image.height - 1)
        val width = frame.width().toInt().coerceIn(1, image.width - left)
        val height = frame.height().toInt().coerceIn(1, image.height - top)
        return Bitmap.createBitmap(image, left, top, width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (bitmap == null) return
        // The image matrix maps into the content area, so the padding is added afterwards.
        imageMatrix.mapRect(shownFrame, frame)
        shownFrame.offset(paddingLeft.toFloat(), paddingTop.toFloat())
        // The frame rectangle runs opposite to the outer one, so under the default winding fill it
        // becomes a hole and only the outside is shaded.
        val outside = Path().apply {
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addRect(shownFrame, Path.Direction.CCW)
        }
        canvas.drawPath(outside, shade)
        canvas.drawRect(shownFrame, border)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val image = bitmap ?: return false
        imageMatrix.invert(inverse)
        val point = floatArrayOf(event.x - paddingLeft, event.y - paddingTop)
        inverse.mapPoints(point)
        // Clamping keeps both a dragged corner and a moving frame inside the picture.
        val x = point[0].coerceIn(0f, image.width.toFloat())
        val y = point[1].coerceIn(0f, image.height.toFloat())
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> grab(x, y)
            MotionEvent.ACTION_MOVE -> {
                if (corner == MOVE) {
                    // Each step is clamped so the frame stops at the picture's edges. With
                    // frame.left at 10, a drag of -30 moves it by only -10.
                    frame.offset(
                        (x - lastTouch[0]).coerceIn(-frame.left, image.width - frame.right),
                        (y - lastTouch[1]).coerceIn(-frame.top, image.height - frame.bottom)
                    )
                } else if (corner != NONE) {
                    resize(x, y)
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> corner = NONE
        }
        // Stored after every event, including the press, so the first move is measured from the
        // press point.
        lastTouch[0] = x
        lastTouch[1] = y
        return true
    }

    /** A touch near a corner takes that corner, one inside the frame moves it. */
    private fun grab(x: Float, y: Float) {
        // 24 dp is turned into screen pixels and then into bitmap pixels through the inverse
        // scale. At density 2 with the picture shown at half size, the reach is 24·2·2 = 96 bitmap
        // pixels.
        val reach = REACH_DP * resources.displayMetrics.density * inverse.mapRadius(1f)
        val corners = arrayOf(
            frame.left to frame.top, frame.right to frame.top, frame.left to frame.bottom, frame.right to frame.bottom
        )
        // The first matching corner wins. On a small frame several corners can match, and the
        // earlier one in the array is taken.
        val near = corners.indexOfFirst { (cx, cy) -> Math.abs(cx - x) <= reach && Math.abs(cy - y) <= reach }
        corner = when {
            near >= 0 -> near
            frame.contains(x, y) -> MOVE
            else -> NONE
        }
    }

    /** Moves the grabbed corner to (x, y), the opposite corner staying put. */
    private fun resize(x: Float, y: Float) {
        // Even codes are left corners, so the anchor is the right edge. Codes below 2 are top
        // corners, so the anchor is the bottom edge.
        val anchorX = if (corner % 2 == 0) frame.right else frame.left
        val anchorY = if (corner < 2) frame.bottom else frame.top
        // Sides never shrink below 16 bitmap pixels.
        var w = Math.max(Math.abs(x - anchorX), MIN_SIDE)
        var h = Math.max(Math.abs(y - anchorY), MIN_SIDE)
        if (square) {
            // A square frame takes the shorter side.
            w = Math.min(w, h)
            h = w
        }
        val left = if (corner % 2 == 0) anchorX - w else anchorX
        val top = if (corner < 2) anchorY - h else anchorY
        val image = bitmap!!
        // A resize that would leave the picture is dropped as a whole, and the frame keeps its
        // last valid shape.
        if (left >= 0 && top >= 0 && left + w <= image.width && top + h <= image.height) {
            frame.set(left, top, left + w, top + h)
        }
    }

    private companion object {
        const val NONE = -1
        const val MOVE = 4
        const val REACH_DP = 24
        const val MIN_SIDE = 16f
    }
}
