/*
 * Passes a loaded Typeface to its FontOwner. Type 0 calls applyPrimaryTypeface and any other type
 * calls applySecondaryTypeface. Only when that call returns true is setPending(false) called on
 * the owner.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceApplier {
    public final int type;
    public final FontOwner owner;

    public TypefaceApplier(FontOwner fontOwner, int i) {
        this.type = i;
        this.owner = fontOwner;
    }

    public final void apply(Typeface typeface) {
        switch (this.type) {
            case 0:
                if (this.owner.applyPrimaryTypeface(typeface)) {
                    this.owner.setPending(false);
                    return;
                }
                return;
            default:
                if (this.owner.applySecondaryTypeface(typeface)) {
                    this.owner.setPending(false);
                    return;
                }
                return;
        }
    }

}
