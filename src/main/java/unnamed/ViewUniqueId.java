/*
 * Reads the view's unique drawing id, a platform method present only on newer API levels.
 */
package unnamed;

import android.view.View;

public abstract class ViewUniqueId {
    public static final long getUniqueDrawingId(View view) {
        return view.getUniqueDrawingId();
    }
}
