package com.obleren.wisdom.uikit.business.session.viewholder.robot;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The block of a robot's answer in a chat row.
 */
public class RobotContentLinearLayout extends LinearLayout {

    public RobotContentLinearLayout(Context context) {
        super(context);
    }

    public RobotContentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
