/*
 * Base for popups that list a MenuBuilder's items. Subclasses supply anchoring, gravity, offsets
 * and dismissal through the abstract setters. This class fixes the presenter hooks and sends list
 * clicks back to the menu. The static width helper measures adapter rows so a popup can be sized
 * before it is shown. A click unwraps any header adapter to reach the MenuAdapter, then has that
 * adapter's menu perform the clicked item with this popup as presenter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.ShowableListMenu;

abstract public class BaseMenuPopup implements ShowableListMenu, MenuPresenter, AdapterView.OnItemClickListener {

    public Rect bounds;

    /**
     * Returns the widest measured row, capped at maxAllowed; an empty adapter yields 0. Rows are
     * measured with unspecified specs, so each reports its natural width. Example: widths 120, 300
     * and 250 with maxAllowed 280 stop at the second row and return 280.
     */
    public static int measureContentWidth(
            ListAdapter adapter, Context context, int maxAllowed) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        int width = 0;
        View itemView = null;
        int itemType = 0;
        FrameLayout measureParent = null;

        final int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int positionType = adapter.getItemViewType(i);
            // A row of a different view type cannot reuse the previous view, so the recycled view
            // is dropped. Consecutive rows of the same type share one convertView.
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }

            // One FrameLayout is created lazily on the first row and reused as the parent argument
            // of every getView call.
            if (measureParent == null) {
                measureParent = new FrameLayout(context);
            }

            itemView = adapter.getView(i, itemView, measureParent);
            itemView.measure(widthSpec, heightSpec);

            final int itemWidth = itemView.getMeasuredWidth();
            // Once a row reaches the cap, no later row can raise the result, so the scan stops.
            if (itemWidth >= maxAllowed) {
                return maxAllowed;
            } else if (itemWidth > width) {
                width = itemWidth;
            }
        }

        return width;
    }

    public abstract void setAnchorView(View anchor);

    public abstract void setMenu(MenuBuilder menu);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int x);

    public abstract void setVerticalOffset(int y);

    public abstract void setOverlapAnchor(boolean overlapAnchor);

    /**
     * The presenter hooks are final no-ops: initialization is ignored, and expanding or collapsing
     * an action view always reports false.
     */
    @Override public final void initForMenu(Context context, MenuBuilder menu) {}

    @Override public final boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override public final boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) { return false; }

    @Override public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final ListAdapter listAdapter = (ListAdapter) parent.getAdapter();
        final MenuAdapter adapter;
        // A header wrapper around the list's adapter is unwrapped to reach the MenuAdapter and
        // its menu.
        if (listAdapter instanceof HeaderViewListAdapter) {
            adapter = (MenuAdapter)((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
        } else {
            adapter = (MenuAdapter)listAdapter;
        }

        // The item comes from the adapter attached to the list, header wrapper included.
        final MenuItem item = (MenuItem) listAdapter.getItem(position);
        // Cascading popups pass flag 4 to performItemAction; every other subclass passes 0.
        adapter.getAdapterMenu().performItemAction(item, this, !(this instanceof CascadingPopup) ? 0 : 4);
    }

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);
}
