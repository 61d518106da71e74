/*
 * Works as a pass-through with no layout of its own: onCreate opens the system chooser once, and
 * onActivityResult turns its answer into cached files and finishes. The option read in onCreate
 * also sets the count limit applied afterwards.
 */
package com.obleren.wisdom.uikit.common.media.imagepicker.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.obleren.wisdom.uikit.common.ToastHelper;
import com.obleren.wisdom.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.obleren.wisdom.uikit.common.media.model.GLImage;
import com.obleren.wisdom.uikit.common.util.file.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The picker: hands the pick to the system's document picker (pictures, videos or both, one or
 * several), copies what was picked into the cache and returns it as the GLImage list
 * "extra_result_items". Picks beyond the option's maximum are dropped with a note.
 */
public class ImageGridActivity extends Activity {

    public static final String EXTRA_OPTION = "extra_option";
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    private static final int REQUEST_PICK = 1;

    private ImagePickerOption option;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing option falls back to the defaults: images, several at once, up to 9.
        option = (ImagePickerOption) getIntent().getSerializableExtra(EXTRA_OPTION);
        if (option == null) {
            option = new ImagePickerOption();
        }
        // The chooser opens only on first creation; after recreation it is already open, and its
        // result comes to the new instance.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, option.isMultiMode());
            switch (option.getPickType()) {
                case Image:
                    pick.setType("image/*");
                    break;
                case Video:
                    pick.setType("video/*");
                    break;
                default:
                    // For both kinds the type is widened to anything, and EXTRA_MIME_TYPES narrows
                    // it back to images and videos.
                    pick.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
                    break;
            }
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Uri> picked = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            // Several picks come in ClipData; a single pick may come only through getData, which
            // is read only when there is no ClipData.
            ClipData clip = data.getClipData();
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                picked.add(clip.getItemAt(i).getUri());
            }
            if (clip == null && data.getData() != null) {
                picked.add(data.getData());
            }
        }
        // A cancel, a null intent or no URIs all end as RESULT_CANCELED.
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Single mode allows 1 whatever selectMax is, and a negative selectMax counts as 0. For
        // example, in multi mode with selectMax 9 and 12 picks, a toast says at most 9 and the
        // first 9 are kept.
        int max = option.isMultiMode() ? Math.max(option.getSelectMax(), 0) : 1;
        if (picked.size() > max) {
            ToastHelper.showToast(this, "最多选择" + max + "个");
            picked = picked.subList(0, max);
        }
        ArrayList<GLImage> images = new ArrayList<>();
        // A failed copy stops the loop; files copied before it are still returned.
        try {
            for (Uri uri : picked) {
                File file = FileUtil.copyToCache(this, uri, "picker");
                images.add(new GLImage(file.getPath(), file.lastModified()));
            }
        } catch (IOException e) {
            ToastHelper.showToast(this, "无法读取所选文件");
        }
        // The extra is set even on cancel, holding an empty list in that case.
        setResult(images.isEmpty() ? RESULT_CANCELED : RESULT_OK, new Intent().putExtra(EXTRA_RESULT_ITEMS, images));
        finish();
    }
}
