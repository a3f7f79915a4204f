/*
 * On each change in touch-exploration state, replaces host's k with a new list of enabled
 * accessibility services fetched from g_2.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final androidx.compose.ui.platform.a host;

    public TouchExplorationListener(androidx.compose.ui.platform.a host) {
        this.host = host;
    }

    /**
     * The enabled value is not read; the list is fetched again whichever way the state changed.
     */
    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        androidx.compose.ui.platform.a host = this.host;
        // -1 asks for services of every feedback type
        host.k = host.g_2.getEnabledAccessibilityServiceList(-1);
    }
}
