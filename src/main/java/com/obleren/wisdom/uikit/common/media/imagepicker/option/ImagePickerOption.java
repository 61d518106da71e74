package com.obleren.wisdom.uikit.common.media.imagepicker.option;

import java.io.Serializable;

/**
 * What the picture picker offers: the kind of media, one or several, how many at most. The camera
 * entry and the confirm button's name are kept for a picker screen of its own; the system's
 * document picker that ImagePickerLauncher opens has neither.
 */
public class ImagePickerOption implements Serializable {

    public enum PickType {
        Image("image/*"), Video("video/*"), All("*/*");

        final String mimeType;

        PickType(String mimeType) {
            this.mimeType = mimeType;
        }

        public String getMimeType() {
            return mimeType;
        }
    }

    private PickType pickType = PickType.Image;

    private boolean multiMode = true;

    private int selectMax = 9;

    private boolean showCamera = false;

    private String confirmButtonName = "";

    public ImagePickerOption setPickType(PickType pickType) {
        this.pickType = pickType;
        return this;
    }

    public ImagePickerOption setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
        return this;
    }

    public ImagePickerOption setSelectMax(int selectMax) {
        this.selectMax = selectMax;
        return this;
    }

    public ImagePickerOption setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePickerOption setConfirmButtonName(String confirmButtonName) {
        this.confirmButtonName = confirmButtonName;
        return this;
    }

    public PickType getPickType() {
        return pickType;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public int getSelectMax() {
        return selectMax;
    }
}
