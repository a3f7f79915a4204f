package unnamed;

/**
 * Holds the presenter holder attached to a menu item.
 */
public interface MenuItemModel {

    void setItemData(MenuPresenterHolder itemData);

    MenuPresenterHolder getItemData();
}
