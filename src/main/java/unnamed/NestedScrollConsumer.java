package unnamed;

import android.view.View;
import androidx.core.view.NestedScrollingParent2;

/**
 * Extends NestedScrollingParent2 with an overload that also receives a consumed array.
 */
public interface NestedScrollConsumer extends NestedScrollingParent2 {
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
