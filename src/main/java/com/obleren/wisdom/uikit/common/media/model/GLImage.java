package com.obleren.wisdom.uikit.common.media.model;

import java.io.Serializable;

/**
 * One picked picture: the local file that holds it and when it was added (milliseconds).
 */
public class GLImage implements Serializable {

    private final String path;

    private final long addTime;

    public GLImage(String path, long addTime) {
        this.path = path;
        this.addTime = addTime;
    }

    public String getPath() {
        return path;
    }

    public long getAddTime() {
        return addTime;
    }
}
