package com.obleren.wisdom.uikit.common.util.log;

import android.util.Log;

/**
 * The chat UI kit's log.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
