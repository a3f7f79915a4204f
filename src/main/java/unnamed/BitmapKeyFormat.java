/*
 * Example: size 4096 with ARGB_8888 gives "[4096](ARGB_8888)".
 */
package unnamed;

import android.graphics.Bitmap;

/** Glide's SizeConfigStrategy.getBitmapString: "[size](config)". */
public final class BitmapKeyFormat {
    public static String format(int size, Bitmap.Config config) {
        return "[" + size + "](" + config + ")";
    }
}
