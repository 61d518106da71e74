package com.obleren.wisdom.uikit.common.media.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.obleren.wisdom.uikit.common.media.imagepicker.option.ImagePickerOption;

/**
 * Opens the picture picker for a result: the caller's onActivityResult gets, under its request
 * code, the list of GLImage in the extra ImagePickerActivity.EXTRA_RESULT_ITEMS.
 */
public final class ImagePickerLauncher {

    private ImagePickerLauncher() {
    }

    public static void selectImage(Activity activity, int requestCode, ImagePickerOption option) {
        Intent intent = new Intent(activity, ImagePickerActivity.class)
                .putExtra(ImagePickerActivity.EXTRA_OPTION, option);
        activity.startActivityForResult(intent, requestCode);
    }
}
