/*
 * Immutable holder that groups a MenuPopupWindow, a MenuBuilder and an int flag value.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuPopupWindow;

public final class ClassDescriptorEntry {
    public final MenuPopupWindow descriptor;
    public final MenuBuilder resolver;
    public final int flags;

    public ClassDescriptorEntry(MenuPopupWindow propertyInfo, MenuBuilder listItemHolder, int i) {
        this.descriptor = propertyInfo;
        this.resolver = listItemHolder;
        this.flags = i;
    }
}
