// Stand-in for the iOS emoji set of com.vanniktech:emoji-ios, which is not served for emoji 0.7.0.
// One category of common emoji, each drawn with the app's plain placeholder image.
package com.vanniktech.emoji.ios;

import com.obleren.wisdom.R;
import com.vanniktech.emoji.EmojiProvider;
import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;

public final class IosEmojiProvider implements EmojiProvider {
  private static final int[] CODE_POINTS = {
      0x1F600, 0x1F602, 0x1F60A, 0x1F60D, 0x1F622, 0x1F620, 0x1F44D, 0x1F44F, 0x1F64F, 0x1F339, 0x1F389, 0x2764};

  @Override public EmojiCategory[] getCategories() {
    final Emoji[] emojis = new Emoji[CODE_POINTS.length];
    for (int i = 0; i < CODE_POINTS.length; i++) {
      emojis[i] = new Emoji(CODE_POINTS[i], new String[] {Integer.toHexString(CODE_POINTS[i])}, R.drawable.emoji_placeholder, false);
    }
    return new EmojiCategory[] {new EmojiCategory() {
      @Override public Emoji[] getEmojis() { return emojis; }
      @Override public int getIcon() { return R.drawable.emoji_placeholder; }
      @Override public int getCategoryName() { return R.string.emoji_category_common; }
    }};
  }
}
