package com.obleren.wisdom.view;

import android.content.Context;
import android.util.AttributeSet;

/** The company list's index column: the side index bar with the letters A–Z and "#" only. */
public class CompanySideIndexBar extends SideIndexBar {

    private static final String[] COMPANY_INDEX = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnIndexTouchedChangedListener extends SideIndexBar.OnIndexTouchedChangedListener {
    }

    public CompanySideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs, COMPANY_INDEX);
    }
}
