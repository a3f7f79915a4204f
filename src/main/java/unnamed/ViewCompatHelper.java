package unnamed;

import java.util.WeakHashMap;

/**
 * androidx.core ViewCompat's static view map as the renamed copies read it (R8 left the read where it
 * inlined a ViewCompat call; the map's own field is private).
 */
public final class ViewCompatHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
