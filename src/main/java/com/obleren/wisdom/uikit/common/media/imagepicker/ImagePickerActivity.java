package com.obleren.wisdom.uikit.common.media.imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.obleren.wisdom.uikit.common.ToastHelper;
import com.obleren.wisdom.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.obleren.wisdom.uikit.common.media.model.GLImage;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okio.BufferedSink;
import okio.Okio;

/**
 * The picture picker: hands the choice to the system's document picker (several items when the
 * option allows), copies each picked item into the app's cache so it can be read as a file, and
 * returns them as GLImage in EXTRA_RESULT_ITEMS, at most the option's selectMax.
 */
public class ImagePickerActivity extends Activity {

    public static final String EXTRA_OPTION = "extra_option";

    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static final int REQUEST_PICK = 1;

    private ImagePickerOption option;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        option = (ImagePickerOption) getIntent().getSerializableExtra(EXTRA_OPTION);
        if (option == null) {
            option = new ImagePickerOption();
        }
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType(option.getPickType().getMimeType())
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, option.isMultiMode());
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (uris.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        int max = option.isMultiMode() ? option.getSelectMax() : 1;
        if (uris.size() > max) {
            ToastHelper.showToast(this, "最多选择" + max + "张");
        }
        ArrayList<GLImage> images = new ArrayList<>();
        try {
            for (Uri uri : uris.subList(0, Math.min(max, uris.size()))) {
                images.add(new GLImage(copyToCache(uri).getPath(), System.currentTimeMillis()));
            }
        } catch (IOException e) {
            ToastHelper.showToast(this, "无法读取所选图片");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT_ITEMS, images));
        finish();
    }

    private File copyToCache(Uri uri) throws IOException {
        File folder = new File(getCacheDir(), "picked");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot make " + folder);
        }
        String name = uri.getLastPathSegment() == null ? "image" : uri.getLastPathSegment();
        File file = new File(folder, System.currentTimeMillis() + "_" + name.replaceAll("[^\\w.-]", "_"));
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            try (BufferedSink out = Okio.buffer(Okio.sink(file))) {
                out.writeAll(Okio.source(in));
            }
        }
        return file;
    }
}
