package unnamed;

/**
 * The view a TypefaceApplier hands a loaded typeface to: a primary and a secondary slot, and a flag
 * that says a typeface is still awaited.
 */
public interface FontOwner {
    boolean applyPrimaryTypeface(android.graphics.Typeface typeface);
    boolean applySecondaryTypeface(android.graphics.Typeface typeface);
    void setPending(boolean pending);
}
