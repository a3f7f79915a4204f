/*
 * Static helpers that forward clip-to-screen and epicenter-bounds settings to a PopupWindow.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupCompat {

	public static void setPopupClippedToScreen(PopupWindow popupWindow, boolean clipped) {
		popupWindow.setIsClippedToScreen(clipped);
	}

	public static void setPopupEpicenterBounds(PopupWindow popupWindow, Rect bounds) {
		popupWindow.setEpicenterBounds(bounds);
	}
}
