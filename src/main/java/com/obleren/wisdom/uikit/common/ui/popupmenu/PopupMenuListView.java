package com.obleren.wisdom.uikit.common.ui.popupmenu;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ListView;

/**
 * The list of a popup menu's entries.
 */
public class PopupMenuListView extends ListView {

    public PopupMenuListView(Context context) {
        super(context);
    }

    public PopupMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
