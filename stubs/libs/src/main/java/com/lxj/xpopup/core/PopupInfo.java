/*
 * Stand-in for XPopup's PopupInfo (not served by any registry): the options a popup is shown
 * with. The app assigns its own subclass (PopupConfig) to BasePopupView.popupInfo or a_5.
 * A null Boolean counts as the default (true).
 */
package com.lxj.xpopup.core;

public class PopupInfo {
    /** Back dismisses the popup (otherwise back is swallowed while it shows). */
    public Boolean dismissOnBackPressed = Boolean.TRUE;
    /** A tap outside the implementation view dismisses the popup. */
    public Boolean dismissOnTouchOutside = Boolean.TRUE;
    /** Kept for the app; the stand-in's popups have no built-in items that would close them. */
    public Boolean autoDismiss = Boolean.TRUE;
    /** Dims what lies under the popup. */
    public Boolean hasShadow = Boolean.TRUE;
    /** Dismissing also destroys the popup: lifecycle DESTROYED, views dropped, m() called. */
    public boolean destroyOnDismiss;
    private boolean viewMode;

    public boolean isDismissOnBackPressed() {
        return !Boolean.FALSE.equals(dismissOnBackPressed);
    }

    public void setDismissOnBackPressed(boolean value) {
        dismissOnBackPressed = value;
    }

    public boolean isDestroyOnDismiss() {
        return destroyOnDismiss;
    }

    public void setDestroyOnDismiss(boolean value) {
        destroyOnDismiss = value;
    }

    /** Whether the popup is a view over the activity's content (the stand-in always shows it so). */
    public boolean isViewMode() {
        return viewMode;
    }

    public void setViewMode(boolean value) {
        viewMode = value;
    }
}
