/*
 * Both overloads share one static Toast reference; the resource overload resolves its text and
 * hands it to the String overload.
 */
package com.obleren.wisdom.uikit.common;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Short toasts; a new one replaces the one still showing. A null context shows nothing.
 */
public final class ToastHelper {

    private static Toast toast;

    private ToastHelper() {
    }

    public static void showToast(Context context, String text) {
        if (context == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        // The application context keeps the static field from holding on to an activity.
        toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToast(Context context, @StringRes int textId) {
        if (context != null) {
            showToast(context, context.getString(textId));
        }
    }
}
