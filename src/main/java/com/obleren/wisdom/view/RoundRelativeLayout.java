/*
 * A RelativeLayout clips everything it draws to a rectangle whose four corners can each be rounded
 * or square. The radius and per-corner flags come from XML attributes, and setters can change them
 * later, each setter triggering a redraw. On every dispatchDraw a fresh rounded path is built from
 * the current flags and radius, and the children are drawn inside that clip.
 */
package com.obleren.wisdom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import com.obleren.wisdom.R;

public class RoundRelativeLayout extends RelativeLayout {
    /**
     * This value is treated as dp by setupAttributes, which converts it to pixels for the
     * attribute default.
     */
    private static final float CORNER_RADIUS_DEFAULT = 5;

    private boolean mTopLeftEnabled = true;
    private boolean mTopRightEnabled = true;
    private boolean mBottomLeftEnabled = true;
    private boolean mBottomRightEnabled = true;
    private float mCornerRadius;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The raw value assigned here is replaced straight away by setupAttributes.
        mCornerRadius = CORNER_RADIUS_DEFAULT;
        setupAttributes(attrs);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The canvas state is saved so the clip applies only to this layout's children and is
        // undone once they are drawn.
        int cnt = canvas.save();
        Path path = new Path();
        RectF rect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        // The radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, in
        // that order. For example, a radius of 12 with only top-left enabled gives
        // {12,12,0,0,0,0,0,0}.
        float[] mRadii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
        if (mTopLeftEnabled) {
            mRadii[0] = mRadii[1] = mCornerRadius;
        }

        if (mTopRightEnabled) {
            mRadii[2] = mRadii[3] = mCornerRadius;
        }

        if (mBottomRightEnabled) {
            mRadii[4] = mRadii[5] = mCornerRadius;
        }

        if (mBottomLeftEnabled) {
            mRadii[6] = mRadii[7] = mCornerRadius;
        }

        path.addRoundRect(rect, mRadii, Path.Direction.CW);
        canvas.clipPath(path);

        super.dispatchDraw(canvas);
        canvas.restoreToCount(cnt);
    }

    /**
     * The radius is taken in pixels, not converted from dp as the XML default is.
     */
    public void setRadius(float radius) {
        mCornerRadius = radius;
        invalidate();
    }

    public float getRadius() {
        return mCornerRadius;
    }

    public void setCornerEnabled(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        mTopLeftEnabled = topLeft;
        mTopRightEnabled = topRight;
        mBottomLeftEnabled = bottomLeft;
        mBottomRightEnabled = bottomRight;
        invalidate();
    }

    private void setupAttributes(AttributeSet attrs) {
        float defaultCornerRadius = getPixelValue(CORNER_RADIUS_DEFAULT);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SkyRoundCornerLayout);
        mCornerRadius = a.getDimension(R.styleable.SkyRoundCornerLayout_mx_corner_radius, defaultCornerRadius);
        // A combined top flag, when present, overrides the separate left and right flags. For
        // example, top_enabled=false squares both top corners whatever top_left_enabled says.
        if (a.hasValue(R.styleable.SkyRoundCornerLayout_mx_top_enabled)) {
            mTopRightEnabled = mTopLeftEnabled = a.getBoolean(R.styleable.SkyRoundCornerLayout_mx_top_enabled, true);
        } else {
            mTopLeftEnabled = a.getBoolean(R.styleable.SkyRoundCornerLayout_mx_top_left_enabled, true);
            mTopRightEnabled = a.getBoolean(R.styleable.SkyRoundCornerLayout_mx_top_right_enabled, true);
        }

        // The bottom corners follow the same precedence: the combined flag wins over the separate
        // ones.
        if (a.hasValue(R.styleable.SkyRoundCornerLayout_mx_bottom_enabled)) {
            mBottomRightEnabled = mBottomLeftEnabled = a.getBoolean(R.styleable.SkyRoundCornerLayout_mx_bottom_enabled, true);
        } else {
            mBottomLeftEnabled = a.getBoolean(R.styleable.SkyRoundCornerLayout_mx_bottom_left_enabled, true);
            mBottomRightEnabled = a.getBoolean(R.styleable.SkyRoundCornerLayout_mx_bottom_right_enabled, true);
        }
        a.recycle();
    }


    private float getPixelValue(float dipValue) {
        // The value is converted from dp to pixels using the display density. For example, at
        // density 2.0, 5dp becomes 10px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, getResources().getDisplayMetrics());
    }
}
