/*
 * Draws a half-transparent black mask across the whole display and leaves one rectangle uncovered,
 * so the content beneath shows through only there. The rectangle's width, height, top offset and
 * start offset come from layout attributes in pixels. Each draw clears one reused screen-sized
 * offscreen bitmap, fills the four bands around the rectangle into it, and then copies that bitmap
 * onto the view's canvas.
 */
package com.obleren.wisdom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.obleren.wisdom.R;

public class GuideLayoutView extends View {

    /** 透明矩形宽度 */
    private int mRectWidth = 0;

    /** 透明矩形高度 */
    private int mRectHeight = 0;

    /** 透明矩形上边 */
    private int mMarginTop = 0;

    /** 透明矩形左边 */
    private int mMarginStart = 0;

    private final Paint mPaint;
    private final Bitmap mBitmap;
    private final Canvas mCanvas;

    public GuideLayoutView(Context context) {
        this(context, null);
    }

    public GuideLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.GuideLayoutView);
        // Attributes are read by raw position in the styleable array rather than by named
        // constants, so reordering the styleable entries changes which value lands in which field;
        // an absent attribute keeps the field's 0.
        mRectWidth = t.getDimensionPixelSize(3, mRectWidth);
        mRectHeight = t.getDimensionPixelSize(2, mRectHeight);
        mMarginTop = t.getDimensionPixelSize(1, mMarginTop);
        mMarginStart = t.getDimensionPixelSize(0, mMarginStart);
        t.recycle();

        mPaint = new Paint();
        mPaint.setColor(Color.argb(0x80, 0x00, 0x00, 0x00));// 设置蒙版透明度
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        setLayerType(LAYER_TYPE_HARDWARE, null);

        // The bitmap is sized once, to the display metrics at construction, and every later draw
        // reuses it.
        mBitmap = Bitmap.createBitmap(getScreenWidth(), getScreenHeight(), Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bitmap is reused, so without this erase the previous frame's mask would stay under
        // the new one.
        mBitmap.eraseColor(Color.TRANSPARENT);
        // Example with screen width 1080, top 200, start 100 and a 300x400 rectangle: the top band
        // covers y 0..200 across the full width, the left band covers x 0..100 and y 200..600, the
        // right band covers x 400..1080, and the bottom band covers y 600 down to the screen
        // height.
        mCanvas.drawRect(0, 0, getScreenWidth(), mMarginTop, mPaint);// 上
        mCanvas.drawRect(0, mMarginTop, mMarginStart, mMarginTop + mRectHeight, mPaint);// 左
        mCanvas.drawRect(mMarginStart + mRectWidth, mMarginTop, getScreenWidth(), mMarginTop + mRectHeight, mPaint);// 右
        mCanvas.drawRect(0, mMarginTop + mRectHeight, getScreenWidth(), getScreenHeight(), mPaint);// 下
        canvas.drawBitmap(mBitmap, 0, 0, mPaint);
    }

    /**
     * 获取设备的可用内部宽度（px）
     */
    private int getScreenWidth() {
        // The display is queried again on every call, and onDraw makes several calls per frame.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(localDisplayMetrics);
        return localDisplayMetrics.widthPixels;
    }

    /**
     * 获取设备的可用内部高度（px）
     */
    private int getScreenHeight() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(localDisplayMetrics);
        return localDisplayMetrics.heightPixels;
    }
}
