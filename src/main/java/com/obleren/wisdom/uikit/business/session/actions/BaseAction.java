package com.obleren.wisdom.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.obleren.wisdom.uikit.business.session.module.Container;

import java.io.Serializable;

/**
 * A button of the chat's "more" panel (send a picture, a place, …). Each action on the panel gets a
 * request code block of its own, so results of what it starts come back to it.
 */
public abstract class BaseAction implements Serializable {

    private final int iconResId;
    private final int titleId;
    private transient Container container;
    private int index;

    protected BaseAction(@DrawableRes int iconResId, @StringRes int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Activity getActivity() {
        return container.activity;
    }

    public String getAccount() {
        return container.account;
    }

    public Container getContainer() {
        return container;
    }

    /** A request code that brings the result back to this action: its index in the high byte. */
    protected int makeRequestCode(int code) {
        return ((index + 1) << 8) + (code & 0xff);
    }

    /** Whether a request code came from this action. */
    public boolean owns(int requestCode) {
        return (requestCode >> 8) == index + 1;
    }

    protected void sendMessage(IMMessage message) {
        container.proxy.sendMessage(message);
    }

    public abstract void onClick();

    /** requestCode is the one given to makeRequestCode. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
