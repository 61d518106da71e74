package com.obleren.wisdom.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a list of fragments. In lazy mode (the default) only the current page is
 * resumed, so a BaseFragment loads when its page is first shown; with lazy mode off each page loads
 * as soon as the pager creates it.
 */
public class BaseFragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {

    private final List<T> fragments = new ArrayList<>();

    private boolean lazyMode = true;

    public BaseFragmentAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(T fragment) {
        fragments.add(fragment);
        markEager(fragment);
        notifyDataSetChanged();
    }

    public void cleanList() {
        fragments.clear();
        notifyDataSetChanged();
    }

    public void removeAllFragment() {
        cleanList();
    }

    public boolean getLazyMode() {
        return lazyMode;
    }

    public boolean isLazyMode() {
        return lazyMode;
    }

    public void setLazyMode(boolean lazyMode) {
        this.lazyMode = lazyMode;
        for (T fragment : fragments) {
            markEager(fragment);
        }
    }

    private void markEager(T fragment) {
        if (fragment instanceof BaseFragment) {
            ((BaseFragment<?>) fragment).setEager(!lazyMode);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
