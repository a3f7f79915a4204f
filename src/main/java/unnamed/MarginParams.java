/*
 * A MarginLayoutParams with no state of its own; its three constructors pass straight to the
 * superclass, so it can be built from attributes, from explicit sizes or from other params.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class MarginParams extends ViewGroup.MarginLayoutParams {

    public MarginParams(Context context, AttributeSet set) {
        super(context, set);
    }

    public MarginParams(int width, int height) {
        super(width, height);
    }

    public MarginParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
