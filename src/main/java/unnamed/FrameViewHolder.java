/*
 * Item holder that wraps any given view in a new FrameLayout, so the frame becomes the holder's
 * root and the wrapped view its only child.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameViewHolder extends RecyclerView.ViewHolder implements ContainerHolder {
    public static final int VIEW_TYPE = 0;
    public final FrameLayout frameLayout;

    public FrameViewHolder(ViewGroup parent, View view) {
        this(createLayout(parent, view));
    }

    private FrameViewHolder(FrameLayout frameLayout2) {
        super(frameLayout2);
        this.frameLayout = frameLayout2;
    }

    private static FrameLayout createLayout(ViewGroup parent, View view) {
        FrameLayout frameLayout2 = new FrameLayout(parent.getContext());
        // MATCH_PARENT (-1) in both dimensions makes the frame fill its parent's width and height.
        frameLayout2.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // addView throws if the view already has a parent, so a view can be wrapped only while it
        // is detached.
        frameLayout2.addView(view);
        return frameLayout2;
    }

}
