/*
 * Reads the layout direction from a configuration.
 */
package unnamed;

import android.content.res.Configuration;

public abstract class LayoutDirectionUtils {
    public static int getLayoutDirection(Configuration config) {
        return config.getLayoutDirection();
    }
}
