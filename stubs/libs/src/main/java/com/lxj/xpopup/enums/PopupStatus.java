/*
 * Stand-in for XPopup's PopupStatus (not served by any registry): where a popup is in its
 * show/dismiss cycle.
 */
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Showing,
    Show,
    Dismissing,
    Dismiss
}
