/*
 * Rebuilds the layout's constraints: it clones the current set, counts the children to place,
 * constrains each one to circle_center at an equal angle step, then applies the result back.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import com.google.android.material.R;

/**
 * A RadialGroupLayout's layout runnable (kind 15, Material's RadialViewGroup.updateLayoutParams):
 * spreads the visible children other than circle_center evenly on a circle of circleRadius around it.
 */
public final class InitRunnable implements Runnable {
    public final int kind;
    public final RadialGroupLayout layout;

    public InitRunnable(int kind, RadialGroupLayout layout) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final void run() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(layout);
        // The first pass only counts, so the step is known before any angle is set.
        int placed = 0;
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (onCircle(layout.getChildAt(i))) {
                placed++;
            }
        }
        // With no children to place, the step stays 0 and the second loop places nothing; four
        // children give 90°, placed at 0, 90, 180 and 270.
        float step = placed == 0 ? 0 : 360F / placed;
        float angle = 0;
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (onCircle(child)) {
                constraintSet.constrainCircle(child.getId(), R.id.circle_center, layout.circleRadius, angle);
                angle += step;
            }
        }
        // Until applyTo runs, the layout keeps its old constraints.
        constraintSet.applyTo(layout);
    }

    /**
     * Gone children and the centre itself take no slot, so the circle is shared only among shown
     * children.
     */
    private static boolean onCircle(View child) {
        return child.getId() != R.id.circle_center && child.getVisibility() != View.GONE;
    }
}
