/*
 * Sits between font loading and a caller-supplied callback. On success it applies the typeface to
 * paint through applier and then passes the same arguments on; on failure it passes the reason on
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

/** A TextAppearanceFontCallback that updates the paint's typeface after the font is retrieved. */
public final class TypefaceUpdateCallback extends TextAppearanceFontCallback {
    public final TextAppearance applier;
    public final Context context;
    public final TextPaint paint;
    public final TextAppearanceFontCallback delegate;

    public TypefaceUpdateCallback(TextAppearance applier, Context context, TextPaint paint, TextAppearanceFontCallback delegate) {
        this.applier = applier;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean isRetained) {
        Context context = this.context;
        TextPaint paint = this.paint;
        // The paint is updated before the delegate is notified, so the delegate already sees the
        // paint using the new typeface.
        this.applier.updateTextPaintMeasureState(context, paint, typeface);
        this.delegate.onFontRetrieved(typeface, isRetained);
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.delegate.onFontRetrievalFailed(reason);
    }
}
