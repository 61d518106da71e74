package com.obleren.wisdom.uikit.business.session.helper;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The background behind a chat's messages: a picture, or a plain colour.
 */
public class MsgBkImageView extends AppCompatImageView {

    public MsgBkImageView(Context context) {
        super(context);
    }

    public MsgBkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgBkImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The picture at uri when there is one, else the colour (0 leaves the view clear). */
    public void setBackground(String uri, int color) {
        setScaleType(ScaleType.CENTER_CROP);
        if (!TextUtils.isEmpty(uri)) {
            setImageURI(Uri.parse(uri));
        } else {
            setImageDrawable(null);
            setBackgroundColor(color);
        }
    }
}
