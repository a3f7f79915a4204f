/*
 * Static wrappers that set the transitions a PopupWindow plays when it is shown and when it is
 * dismissed.
 */
package unnamed;

import android.transition.Transition;
import android.widget.PopupWindow;

public abstract class PopupTransitionUtils {
    public static void setEnterTransition(PopupWindow window, Transition transition) {
        window.setEnterTransition(transition);
    }

    public static void setExitTransition(PopupWindow window, Transition transition) {
        window.setExitTransition(transition);
    }
}
