package com.obleren.wisdom.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.databinding.ViewLoadingLayoutBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the app's screens: inflates the binding named by the subclass's type argument, shows it,
 * then calls {@link #init()}. Java, so that subclasses may read the binding both as mBinding and as
 * getMBinding(), and pass a nullable binding type.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    protected VB mBinding;

    private Dialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preInit();
        mBinding = inflateBinding(getClass(), getLayoutInflater());
        setContentView(mBinding.getRoot());
        init();
    }

    /** Runs before the content view is set. */
    public void preInit() {
    }

    public abstract void init();

    public VB getMBinding() {
        return mBinding;
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.CustomDialog);
            loadingDialog.setContentView(ViewLoadingLayoutBinding.inflate(getLayoutInflater()).getRoot());
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** Stops what a screen still runs in the background (a code countdown); called when it is destroyed. */
    public void cancel() {
    }

    @Override
    protected void onDestroy() {
        cancel();
        hideLoading();
        super.onDestroy();
    }

    /**
     * Calls the static inflate(LayoutInflater) of the binding class that the first generic
     * superclass of {@code type} names.
     */
    @SuppressWarnings("unchecked")
    static <B> B inflateBinding(Class<?> type, LayoutInflater inflater) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        try {
                            return (B) ((Class<?>) argument).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException("cannot inflate " + argument, e);
                        }
                    }
                }
            }
        }
        throw new IllegalStateException(type + " names no binding class");
    }
}
