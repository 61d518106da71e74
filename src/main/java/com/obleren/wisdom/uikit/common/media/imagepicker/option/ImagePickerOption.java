package com.obleren.wisdom.uikit.common.media.imagepicker.option;

import java.io.Serializable;

/**
 * What the picker offers: pictures, videos or both, one or several (up to a number). Whether a
 * photo may be taken and the confirm button's name are kept for the picker too; the system picker
 * it hands over to has its own. The setters return the option, for chaining.
 */
public class ImagePickerOption implements Serializable {

    public enum PickType {
        Image, Video, All
    }

    private PickType pickType = PickType.Image;
    private boolean multiMode = true;
    private int selectMax = 9;
    private boolean showCamera;
    private String confirmButtonName = "完成";

    public PickType getPickType() {
        return pickType;
    }

    public ImagePickerOption setPickType(PickType pickType) {
        this.pickType = pickType;
        return this;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public ImagePickerOption setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
        return this;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public ImagePickerOption setSelectMax(int selectMax) {
        this.selectMax = selectMax;
        return this;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public ImagePickerOption setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public String getConfirmButtonName() {
        return confirmButtonName;
    }

    public ImagePickerOption setConfirmButtonName(String confirmButtonName) {
        this.confirmButtonName = confirmButtonName;
        return this;
    }
}
