package com.obleren.wisdom.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.obleren.wisdom.uikit.api.UIKitOptions;
import com.obleren.wisdom.uikit.common.ToastHelper;
import com.obleren.wisdom.uikit.impl.NimUIKitImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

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
        getActivity().startActivityForResult(pick, makeRequestCode(REQUEST_PICK));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            onFilePicked(copyToCache(data.getData()));
        } catch (IOException e) {
            ToastHelper.showToast(getActivity(), "无法读取所选文件");
        }
    }

    protected abstract void onFilePicked(File file);

    private File copyToCache(Uri uri) throws IOException {
        UIKitOptions options = NimUIKitImpl.getOptions();
        File folder = new File(options.appCacheDir != null ? options.appCacheDir : getActivity().getCacheDir().getPath(), "chat");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot make " + folder);
        }
        File file = new File(folder, System.currentTimeMillis() + "_" + uri.getLastPathSegment().replaceAll("[^\\w.-]", "_"));
        try (InputStream in = getActivity().getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        }
        return file;
    }
}
