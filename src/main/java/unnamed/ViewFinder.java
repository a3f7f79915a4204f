package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View lookups of the bindings. Every method finds the view with the given id among the
 * descendants of rootView (rootView itself excluded), as ViewBindings.findChildViewById does,
 * and returns null when there is none. The result is typed by the caller (an assignment
 * needs no cast), as in ViewBindings. The bindings call it under several names; all behave
 * the same.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The descendant of rootView with this id, or null. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Same as {@link #findChildViewById(View, int)}. */
    public static <T extends View> T find(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    /** Same as {@link #findChildViewById(View, int)}. */
    public static <T extends View> T findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    /** Same as {@link #findChildViewById(View, int)}. */
    public static <T extends View> T findView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    /** Same as {@link #findChildViewById(View, int)}. */
    public static <T extends View> T findViewById(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    /** Same as {@link #findChildViewById(View, int)}. */
    public static <T extends View> T findChild(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
