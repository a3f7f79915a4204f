package unnamed;

import android.view.View;

/**
 * Extends NestedScrollParent with an overload that also receives a consumed array.
 */
public interface NestedScrollConsumer extends NestedScrollParent {
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
