/*
 * Runs inserted text through EmojiCompat when its load state is 1. In states 0 and 3 it registers
 * a callback tied to the TextView with EmojiCompat and leaves the text unchanged, and in any other
 * state it returns the source untouched.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;
import androidx.emoji2.text.EmojiCompat;

public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;
    public EmojiInitCallback watcher;

    public EmojiInputFilter(TextView view) {
        this.textView = view;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int start2, int end2) {
        int i = start;
        int i2 = end;
        CharSequence charSequence2 = charSequence;
        TextView textView2 = this.textView;
        // In edit mode the source is returned unchanged.
        if (!textView2.isInEditMode()) {
            int loadState = EmojiCompat.get().getLoadState();
            if (loadState != 0) {
                if (loadState == 1) {
                    // Skips processing for a null source, or when the view's whole current text is
                    // being set into an empty destination at 0..0.
                    if ((end2 == 0 && start2 == 0 && spanned.length() == 0 && charSequence == textView2.getText()) || charSequence == null) {
                        return charSequence;
                    }
                    // Only the inserted range is processed: with start 2 and end 5, characters 2
                    // to 4 are passed on.
                    if (i != 0 || i2 != charSequence.length()) {
                        charSequence2 = charSequence2.subSequence(i, i2);
                    }
                    EmojiCompat manager = EmojiCompat.get();
                    return manager.process(charSequence2, 0, charSequence2.length());
                } else if (loadState != 3) {
                    return charSequence;
                }
            }
            EmojiCompat manager = EmojiCompat.get();
            // The watcher is created on the first registration and reused by later calls.
            if (this.watcher == null) {
                this.watcher = new EmojiInitCallback(textView2, this);
            }
            manager.registerInitCallback(this.watcher);
            return charSequence;
        }
        return charSequence;
    }
}
