package com.obleren.wisdom.uikit.business.contact.core.query;

import android.content.Context;
import android.icu.text.Transliterator;

/**
 * Pinyin of Chinese names, for sorting and indexing contacts, by the platform's Han-to-Latin
 * transliteration. Without it (validate found it missing) names are used as they are.
 */
public final class PinYin {

    private static Transliterator transliterator;

    private PinYin() {
    }

    public static void init(Context context) {
        if (transliterator == null) {
            try {
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
            } catch (RuntimeException unavailable) {
                transliterator = null;
            }
        }
    }

    /** Drops the transliteration if it does not turn a known character into its pinyin. */
    public static boolean validate() {
        if (transliterator != null && !"zhong".equals(transliterator.transliterate("中"))) {
            transliterator = null;
        }
        return transliterator != null;
    }

    /** The text with its Chinese characters in lower-case pinyin, syllables apart. */
    public static String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        return transliterator == null ? text.toLowerCase() : transliterator.transliterate(text);
    }
}
