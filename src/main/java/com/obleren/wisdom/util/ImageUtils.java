package com.obleren.wisdom.util;

import android.opengl.GLES10;

public class ImageUtils {

    /**
     * @return The larger of the OpenGL maximum texture size and {@code DEFAULT_MAX_BITMAP_DIMENSION}.
     */
    public static int getMaxHeight() {
        return maxHeight;
    }

    private static final int DEFAULT_MAX_BITMAP_DIMENSION = 2048;
    private static int maxHeight;
    static {
        // Runs once when the class loads, so getMaxHeight never queries OpenGL again.
        int[] maxSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
        int maxTextureSize = maxSize[0];
        // A query that leaves 0 still gives 2048; a reported 4096 gives 4096.
        maxHeight = Math.max(maxTextureSize, DEFAULT_MAX_BITMAP_DIMENSION);
    }
}
