/*
 * Lays itself out as a vertical column: a weighted content frame that takes the free height, and
 * below it a row of equal-width tabs. setup must run before any tab is selected, since it supplies
 * the fragment manager and adds all fragments hidden in one transaction; selectTab then swaps
 * visibility by hiding the current fragment and showing the chosen one. Tabs and fragments are
 * paired by index, and current stays -1 until the first selection.
 */
package com.obleren.wisdom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obleren.wisdom.databinding.NavigationTabLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom navigation: one tab (icon, title, unread count, red dot) per fragment;
 * the fragments share the content area above the tabs and are switched by showing and hiding.
 */
public class EasyNavigationBar extends LinearLayout {

    /** Tells the host a tab was tapped; returning true keeps the current tab. */
    public interface OnTabClickListener {
        boolean onTabClick(int position);
    }

    private final FrameLayout content;
    private final LinearLayout tabBar;
    private final List<NavigationTabLayoutBinding> tabs = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private OnTabClickListener onTabClickListener;
    private int current = -1;

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new FrameLayout(context);
        // A generated id lets fragment transactions target this frame as their container.
        content.setId(View.generateViewId());
        // Height 0 with weight 1 makes the frame fill whatever the tab row leaves.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        tabBar = new LinearLayout(context);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Builds a tab for each title; the fragments are added to the content area, all hidden. */
    public void setup(String[] titles, @DrawableRes int icon, List<? extends Fragment> fragmentList, FragmentManager manager) {
        fragmentManager = manager;
        // Fragments are read by the titles' index, so the list needs at least as many entries as
        // there are titles.
        fragments.addAll(fragmentList);
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < titles.length; i++) {
            NavigationTabLayoutBinding tab = NavigationTabLayoutBinding.inflate(LayoutInflater.from(getContext()), tabBar, false);
            tab.tabTextTv.setText(titles[i]);
            // Every tab gets the same icon.
            tab.tabIconIv.setImageResource(icon);
            tab.msgPointTv.setVisibility(GONE);
            tab.redPoint.setVisibility(GONE);
            final int position = i;
            tab.getRoot().setOnClickListener(v -> {
                // Without a listener a tap switches tabs; with one, only when it returns false.
                if (onTabClickListener == null || !onTabClickListener.onTabClick(position)) {
                    selectTab(position);
                }
            });
            tabBar.addView(tab.getRoot(), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            tabs.add(tab);
            transaction.add(content.getId(), fragments.get(i)).hide(fragments.get(i));
        }
        // commitNow applies the adds before setup returns, so selectTab can show a fragment right
        // away.
        transaction.commitNow();
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        onTabClickListener = listener;
    }

    public void selectTab(int position) {
        // Tapping the current tab again does nothing, so no empty transaction is committed.
        if (position == current) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // On the first selection current is -1, so nothing is hidden.
        if (current >= 0) {
            transaction.hide(fragments.get(current));
        }
        transaction.show(fragments.get(position)).commitNow();
        for (int i = 0; i < tabs.size(); i++) {
            // Exactly one tab root ends up marked selected.
            tabs.get(i).getRoot().setSelected(i == position);
        }
        current = position;
    }

    public int getCurrentTab() {
        return current;
    }

    /** Shows the unread count on a tab ("99+" above 99), hidden at 0. */
    public void setMsgPointCount(int position, int count) {
        NavigationTabLayoutBinding tab = tabs.get(position);
        tab.msgPointTv.setVisibility(count > 0 ? VISIBLE : GONE);
        // Negative counts hide the badge too, since only values above zero show it; the text is
        // still set while hidden.
        tab.msgPointTv.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    public void setHintPoint(int position, boolean show) {
        tabs.get(position).redPoint.setVisibility(show ? VISIBLE : GONE);
    }
}
