package com.obleren.wisdom.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the app's fragments: inflates the binding named by the type argument, calls
 * {@link #init()} once the view exists and {@link #lazyLoad()} the first time the fragment is
 * shown (resumed and not hidden), or at once when its adapter is out of lazy mode.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    protected VB mBinding;

    protected FragmentActivity mActivity;

    private boolean loaded;

    /** Set by a BaseFragmentAdapter out of lazy mode: load once started, shown or not. */
    private boolean eager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mActivity = requireActivity();
        mBinding = BaseActivity.inflateBinding(getClass(), inflater);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loaded = false;
        init();
    }

    void setEager(boolean eager) {
        this.eager = eager;
        loadOnce();
    }

    @Override
    public void onStart() {
        super.onStart();
        loadOnce();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadOnce();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        loadOnce();
    }

    private void loadOnce() {
        if (!loaded && mBinding != null && (eager ? isAdded() && getView() != null && isStartedOrResumed() : isResumed() && !isHidden())) {
            loaded = true;
            lazyLoad();
        }
    }

    private boolean isStartedOrResumed() {
        return getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED);
    }

    public abstract void init();

    public abstract void lazyLoad();

    public void showLoading() {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity<?>) mActivity).showLoading();
        }
    }

    public void hideLoading() {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity<?>) mActivity).hideLoading();
        }
    }
}
