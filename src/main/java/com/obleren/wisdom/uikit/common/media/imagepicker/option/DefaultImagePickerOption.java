package com.obleren.wisdom.uikit.common.media.imagepicker.option;

/**
 * The picker's starting options: several pictures, up to nine.
 */
public final class DefaultImagePickerOption {

    private DefaultImagePickerOption() {
    }

    /** A new option each time, so one screen's changes do not carry over to the next. */
    public static ImagePickerOption getInstance() {
        return new ImagePickerOption();
    }
}
