/*
 * Singleton that reads one pointer's raw screen coordinates from a MotionEvent and packs the x and
 * y floats into a single long through PointPacker.
 */
package unnamed;

import android.view.MotionEvent;

public final class MotionPointExtractor {
   public static final MotionPointExtractor INSTANCE;

    static {
        MotionPointExtractor instance = new MotionPointExtractor();
        INSTANCE = instance;
    }

    public final long getRawPoint(MotionEvent event, int pointerIndex) {
        // Raw coordinates are in screen space, so the view's own position does not change them.
        return PointPacker.pack(event.getRawX(pointerIndex), event.getRawY(pointerIndex));
    }
}
