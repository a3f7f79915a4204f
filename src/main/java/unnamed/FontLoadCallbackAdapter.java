/*
 * Sends the result of an asynchronous font load to a TypefaceApplier. A failed load falls back to
 * the typeface given at construction. Setting suppressed stops both outcomes from reaching the
 * callback.
 */
package unnamed;

import android.graphics.Typeface;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontLoadCallbackAdapter extends TextAppearanceFontCallback {
    public final TypefaceApplier callback;
    /**
     * While true, both callbacks ignore the result, so a load that finishes late cannot replace
     * the font.
     */
    public boolean suppressed;
    public final Typeface typeface;

    public FontLoadCallbackAdapter(TypefaceApplier callback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        if (!this.suppressed) {
            this.callback.apply(this.typeface);
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean flag) {
        if (!this.suppressed) {
            this.callback.apply(typeface);
        }
    }
}
