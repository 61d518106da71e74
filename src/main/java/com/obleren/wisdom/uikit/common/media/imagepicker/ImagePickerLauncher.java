/*
 * Puts the option into the intent for ImageGridActivity, which reads it back as a Serializable and
 * sets the caller's result.
 */
package com.obleren.wisdom.uikit.common.media.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.obleren.wisdom.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.obleren.wisdom.uikit.common.media.imagepicker.ui.ImageGridActivity;

/**
 * Starts the picker; the activity gets the picks as the GLImage list "extra_result_items".
 */
public final class ImagePickerLauncher {

    private ImagePickerLauncher() {
    }

    /**
     * The requestCode comes back in the caller's onActivityResult.
     */
    public static void selectImage(Activity activity, int requestCode, ImagePickerOption option) {
        activity.startActivityForResult(new Intent(activity, ImageGridActivity.class)
                .putExtra(ImageGridActivity.EXTRA_OPTION, option), requestCode);
    }
}
