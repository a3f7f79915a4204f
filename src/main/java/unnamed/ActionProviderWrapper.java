/*
 * Adapts a platform ActionProvider and reacts to its visibility changes by marking the owning
 * ListItemHolder's items stale and calling its onItemsChanged(true).
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderWrapper extends ActionProviderBase implements ActionProvider.VisibilityListener {
    public final android.view.ActionProvider actionProvider;
    public ItemChangeListener callback;

    public ActionProviderWrapper(MenuItemWrapper wrapper, android.view.ActionProvider provider) {
        super();
        this.actionProvider = provider;
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean isVisible) {
        ItemChangeListener listener = callback;
        if (listener != null) {
            // callback.owner must be a MenuPresenterHolder or the cast throws ClassCastException;
            // with no callback set, the change is ignored.
            ListItemHolder holder = ((MenuPresenterHolder) listener.owner).itemHolder;
            holder.itemsStale = true;
            holder.onItemsChanged(true);
        }
    }
}
