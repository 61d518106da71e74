package com.obleren.wisdom.uikit.common.util.file;

import android.content.Context;
import android.net.Uri;

import com.obleren.wisdom.uikit.api.UIKitOptions;
import com.obleren.wisdom.uikit.impl.NimUIKitImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files the chat UI keeps in its cache folder.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /** Copies picked content into a folder of the UI kit's cache, so it outlives the pick. */
    public static File copyToCache(Context context, Uri uri, String folderName) throws IOException {
        UIKitOptions options = NimUIKitImpl.getOptions();
        File folder = new File(options.appCacheDir != null ? options.appCacheDir : context.getCacheDir().getPath(), folderName);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot make " + folder);
        }
        File file = new File(folder, System.currentTimeMillis() + "_" + uri.getLastPathSegment().replaceAll("[^\\w.-]", "_"));
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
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
