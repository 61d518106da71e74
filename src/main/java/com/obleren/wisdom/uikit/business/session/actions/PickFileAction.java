/*
 * Shared base for actions that send a device file. onClick opens the system picker for one MIME
 * type under a request code owned by this action. onActivityResult copies the chosen content into
 * the "chat" cache folder and passes that file to the subclass's onFilePicked.
 */
package com.obleren.wisdom.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.obleren.wisdom.uikit.common.ToastHelper;
import com.obleren.wisdom.uikit.common.util.file.FileUtil;

import java.io.File;
import java.io.IOException;

/**
 * An action that lets the user pick a file of one MIME kind, copies it into the chat's cache folder
 * (so the message keeps it), and sends it.
 */
abstract class PickFileAction extends BaseAction {

    private static final int REQUEST_PICK = 1;

    private final String mimeType;

    PickFileAction(@DrawableRes int iconResId, @StringRes int titleId, String mimeType) {
        super(iconResId, titleId);
        this.mimeType = mimeType;
    }

    @Override
    public void onClick() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType).addCategory(Intent.CATEGORY_OPENABLE);
        // The code carries this action's panel index: at index 2 it is (3 << 8) + 1 = 769.
        getActivity().startActivityForResult(pick, makeRequestCode(REQUEST_PICK));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Compared with the low code, as BaseAction.onActivityResult describes. A cancel, a
        // missing Intent or a missing uri sends nothing.
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            // A copy that fails shows a toast instead of sending.
            onFilePicked(FileUtil.copyToCache(getActivity(), data.getData(), "chat"));
        } catch (IOException e) {
            ToastHelper.showToast(getActivity(), "无法读取所选文件");
        }
    }

    protected abstract void onFilePicked(File file);
}
