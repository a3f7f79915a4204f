/*
 * Computes a matrix that maps a view's local coordinates into its window's coordinates and hands
 * it to MatrixConversions along with the output array. transformMatrixToGlobal gives a mapping to
 * screen coordinates. The offset between the root view's window position and its screen position
 * is then added to it.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewPointMapper implements MatrixTransform {
    /**
     * Reused across calls, along with location, to avoid allocating on each transform; this means
     * the instance must not serve two threads at once.
     */
    public final Matrix matrix = new Matrix();
    public final int[] location = new int[2];

    @Override
    public void transform(View view, float[] points) {
        Matrix matrix = this.matrix;
        matrix.reset();
        view.transformMatrixToGlobal(matrix);

        // Walk up to the root view of the hierarchy.
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            view = (View) parent;
            parent = view.getParent();
        }

        int[] location = this.location;
        view.getLocationOnScreen(location);
        int locationOnScreenX = location[0];
        int locationOnScreenY = location[1];
        view.getLocationInWindow(location);
        int locationInWindowX = location[0];
        int locationInWindowY = location[1];

        // Example: if the root is at (0, 80) on screen and (0, 0) in its window, the translation
        // is (0, -80), which turns screen positions into window positions.
        matrix.postTranslate(locationInWindowX - locationOnScreenX, locationInWindowY - locationOnScreenY);
        MatrixConversions.setFrom(points, matrix);
    }
}
