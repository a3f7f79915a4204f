/*
 * Accessor pair that stores and returns a menu item's MenuItemImpl data.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

public interface MenuItemModel {

    void setItemData(MenuItemImpl itemData);

    MenuItemImpl getItemData();
}
