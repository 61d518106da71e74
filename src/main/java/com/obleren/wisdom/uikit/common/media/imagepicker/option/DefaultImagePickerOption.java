package com.obleren.wisdom.uikit.common.media.imagepicker.option;

/**
 * The picker's default option: several pictures, no camera. Each call gives a fresh option, so a
 * caller's changes do not carry over to the next pick.
 */
public class DefaultImagePickerOption extends ImagePickerOption {

    public static ImagePickerOption getInstance() {
        return new DefaultImagePickerOption();
    }
}
