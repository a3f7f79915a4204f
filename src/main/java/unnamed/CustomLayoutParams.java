/*
 * Margin layout params that carry an extra position and anchor record for each child view.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomLayoutParams extends ViewGroup.MarginLayoutParams {
    public int position;
    public ModeFlags anchorInfo;

    /**
     * -1 is MATCH_PARENT, so the child fills the parent's width and only the height is supplied.
     */
    public CustomLayoutParams(int height) {
        super(-1, height);
        this.position = 0;
        this.anchorInfo = null;
    }

    public CustomLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
