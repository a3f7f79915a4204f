/*
 * Maps a descendant view's bounds into an ancestor's coordinate space. getDescendantRect starts
 * from the view's local size, builds a matrix through offsetMatrixToParent, maps the rectangle
 * through it and rounds back to integers. Each thread reuses one cached Matrix and one RectF
 * across calls.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewRectUtils {
    public static final ThreadLocal MATRIX_CACHE = new ThreadLocal<>();
    public static final ThreadLocal RECT_F_CACHE = new ThreadLocal<>();

    public static void getDescendantRect(ViewGroup group, View view, Rect rect) {
        rect.set(0, 0, view.getWidth(), view.getHeight());
        ThreadLocal matrixCache = MATRIX_CACHE;
        Matrix cachedMatrix = (Matrix)matrixCache.get();
        Matrix matrix;
        if (cachedMatrix == null) {
            matrix = new Matrix();
            matrixCache.set(matrix);
        } else {
            matrix = cachedMatrix;
            // A reused matrix must be reset, or the transforms from the previous call would
            // compound into this one.
            cachedMatrix.reset();
        }

        offsetMatrixToParent(group, view, matrix);
        ThreadLocal rectCache = RECT_F_CACHE;
        RectF cachedRect = (RectF)rectCache.get();
        RectF rectF = cachedRect;
        if (cachedRect == null) {
            rectF = new RectF();
            rectCache.set(rectF);
        }

        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 before the int cast rounds non-negative edges to the nearest value, so 10.6
        // becomes 11. Negative values truncate toward zero, so -2.6 becomes -2.
        rect.set((int)(rectF.left + 0.5F), (int)(rectF.top + 0.5F), (int)(rectF.right + 0.5F), (int)(rectF.bottom + 0.5F));
    }

    /**
     * Recurses up to the level just below target first, then pre-multiplies each level on the way
     * back down, so a point is transformed by the view's own matrix first and by the outer parents
     * last.
     */
    public static void offsetMatrixToParent(ViewParent target, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // The walk stops at target or at a parent that is not a View, such as the root's
        // ViewRootImpl. If target is never reached, the matrix maps all the way to the root.
        if (parent instanceof View) {
            if (parent != target) {
                View parentView = (View)parent;
                offsetMatrixToParent(target, parentView, matrix);
                // Subtracting the parent's scroll offset turns positions in the parent's content
                // into positions in the parent's visible frame.
                matrix.preTranslate((float)(-parentView.getScrollX()), (float)(-parentView.getScrollY()));
            }
        }

        // Moves the origin from the view's own top-left corner into its parent's coordinates,
        // before the view's matrix (rotation, scale or translation) is applied.
        matrix.preTranslate((float)view.getLeft(), (float)view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }

    }
}
