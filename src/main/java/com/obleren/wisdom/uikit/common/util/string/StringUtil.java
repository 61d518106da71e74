package com.obleren.wisdom.uikit.common.util.string;

/**
 * Text helpers for inputs with a length limit.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /** The length with CJK and other wide characters counted twice. */
    public static int counterChars(String text) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            count += text.charAt(i) > 0xff ? 2 : 1;
        }
        return count;
    }

    /** The text without white space. */
    public static String removeBlanks(String text) {
        return text == null ? null : text.replaceAll("\\s", "");
    }
}
