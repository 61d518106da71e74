/*
 * One runnable on a main-thread handler drives the rotation. Each run advances index, binds the
 * notice at that index into the hidden child, flips to it, and then posts itself again after
 * INTERVAL. setData replaces the list and rebinds the current child from index 0, and a tap
 * reports index, so the reported position is the shown notice's place in the last list given.
 * playing stops startPlay from posting a second runnable, and stopPlay removes the pending one.
 */
package com.obleren.wisdom.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.LayoutRes;

import com.obleren.wisdom.R;
import com.obleren.wisdom.data.api.main.response.PublicInfo;
import com.obleren.wisdom.entity.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the notices one at a time (label and title), moving to the next every three seconds while
 * playing; a tap reports the shown notice's position.
 */
public class TextSwitcherView extends ViewSwitcher {

    private static final long INTERVAL = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<PublicInfo> data = new ArrayList<>();
    private int index;
    private boolean playing;
    private OnSelectListener listener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With one notice or none, nothing changes, but the runnable still reposts, so
            // rotation starts by itself once more notices arrive.
            if (data.size() > 1) {
                index = (index + 1) % data.size();
                bind(getNextView());
                showNext();
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    public TextSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            // The bound check covers a tap that comes before any data or after an empty list was
            // set.
            if (listener != null && index < data.size()) {
                listener.onSelect(index);
            }
        });
    }

    public void setSwitcherLayout(@LayoutRes int layout) {
        removeAllViews();
        setFactory(() -> LayoutInflater.from(getContext()).inflate(layout, this, false));
    }

    public void setOnTextClickListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setData(List<PublicInfo> list) {
        data.clear();
        data.addAll(list);
        index = 0;
        if (getCurrentView() != null && !data.isEmpty()) {
            bind(getCurrentView());
        }
    }

    public void startPlay() {
        if (!playing) {
            playing = true;
            handler.postDelayed(next, INTERVAL);
        }
    }

    public void stopPlay() {
        playing = false;
        handler.removeCallbacks(next);
    }

    private void bind(View view) {
        PublicInfo info = data.get(index);
        ((TextView) view.findViewById(R.id.tagName)).setText(info.getTypeLabel());
        ((TextView) view.findViewById(R.id.titleName)).setText(info.getTitle());
    }
}
