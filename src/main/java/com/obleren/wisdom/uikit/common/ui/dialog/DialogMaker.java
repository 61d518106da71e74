/*
 * Keeps at most one progress dialog, in a static field: showing a new one first dismisses the old
 * one, and dismissing always clears the field.
 */
package com.obleren.wisdom.uikit.common.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one progress dialog shown while a request runs.
 */
public final class DialogMaker {

    private static ProgressDialog progressDialog;

    private DialogMaker() {
    }

    @SuppressWarnings("deprecation")
    public static void showProgressDialog(Context context, String message, boolean cancelable) {
        // Without this, an older dialog would stay on screen with nothing left that could dismiss
        // it.
        dismissProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the field drops its hold on the dialog
        // and the next show starts afresh.
        progressDialog = null;
    }
}
