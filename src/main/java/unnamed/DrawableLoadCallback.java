/*
 * Takes a loaded Drawable and puts it on a SuperTextView, but only while the view has a context
 * and its A0 field still equals the url given at construction. Both switch branches run the same
 * steps, so kind does not change the result.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.coorchice.library.SuperTextView;

public final class DrawableLoadCallback implements DrawableConsumer {
    public final int kind;
    public final String url;
    public final boolean cacheable;
    public final SuperTextView view;

    public DrawableLoadCallback(SuperTextView view, String url, boolean cacheable, int kind) {
        this.kind = kind;
        this.view = view;
        this.url = url;
        this.cacheable = cacheable;
    }

    @Override
    public void onResourceReady(Drawable drawable) {
        switch (this.kind) {
            case 0:
                // If getContext returns null or A0 no longer equals url, the drawable is dropped
                // and the view is left as it was.
                if (view.getContext() != null && TextUtils.equals(view.A0, url)) {
                    view.u0 = cacheable;
                    // The old value of s is read first so it can be passed to g only after the new
                    // drawable is set and a redraw is posted.
                    Drawable oldDrawable = view.s;
                    view.s = drawable;
                    drawable.setCallback(view);
                    view.v0 = null;
                    view.postInvalidate();
                    SuperTextView.g(oldDrawable);
                }
                break;
            default:
                if (view.getContext() != null && TextUtils.equals(view.A0, url)) {
                    view.u0 = cacheable;
                    Drawable oldDrawable2 = view.s;
                    view.s = drawable;
                    drawable.setCallback(view);
                    view.v0 = null;
                    view.postInvalidate();
                    SuperTextView.g(oldDrawable2);
                }
                break;
        }
    }
}
