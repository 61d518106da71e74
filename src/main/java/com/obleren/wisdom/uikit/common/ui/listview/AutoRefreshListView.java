package com.obleren.wisdom.uikit.common.ui.listview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ListView;

/**
 * A list that loads more rows at its ends (message search results).
 */
public class AutoRefreshListView extends ListView {

    public AutoRefreshListView(Context context) {
        super(context);
    }

    public AutoRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
