package com.obleren.wisdom.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * The thumbnail of a picture or video in a chat, with rounded corners, or a placeholder picture.
 */
public class MsgThumbImageView extends AppCompatImageView {

    private static final int CORNER_RADIUS = 12;

    public MsgThumbImageView(Context context) {
        super(context);
    }

    public MsgThumbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgThumbImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The picture (or video frame) at path, or the placeholder when there is no path. */
    public void loadAsPath(String path, @DrawableRes int placeholder) {
        if (path == null) {
            Glide.with(getContext()).clear(this);
            setImageResource(placeholder);
            return;
        }
        Glide.with(getContext()).load(path).transform(new RoundedCorners(CORNER_RADIUS))
                .placeholder(placeholder).error(placeholder).into(this);
    }
}
