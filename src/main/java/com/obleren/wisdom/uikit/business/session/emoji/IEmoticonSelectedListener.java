package com.obleren.wisdom.uikit.business.session.emoji;

/**
 * Told what was picked in the emoticon picker: an emoji (or {@link EmoticonPickerView#DELETE}), or a
 * sticker of a category.
 */
public interface IEmoticonSelectedListener {

    void onEmojiSelected(String key);

    void onStickerSelected(String category, String item);
}
