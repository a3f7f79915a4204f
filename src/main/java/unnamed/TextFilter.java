/*
 * Callback that receives a character range of source with its TypefaceEmojiRasterizer, answers a
 * boolean, and later hands back its outcome through getResult().
 */
package unnamed;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

public interface TextFilter {
    boolean filter(CharSequence source, int sourceStart, int sourceEnd, TypefaceEmojiRasterizer spanInfo);

    Object getResult();
}
