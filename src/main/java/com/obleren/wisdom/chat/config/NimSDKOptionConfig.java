package com.obleren.wisdom.chat.config;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;

import java.io.File;

/**
 * The IM's start-up options and the folder its files go to.
 */
public final class NimSDKOptionConfig {

    private NimSDKOptionConfig() {
    }

    public static SDKOptions getSDKOptions(Context context) {
        return new SDKOptions();
    }

    /** The app's external cache folder, or its internal one where there is no external storage. */
    public static String getAppCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }
}
