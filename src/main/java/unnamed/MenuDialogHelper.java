/*
 * Links a MenuBuilder to the AlertDialog that lists it through a ListMenuPresenter's adapter. A
 * click turns the list position into the adapter's MenuItem and performs it, and dismissing the
 * dialog reports the menu closed to the presenter. MENU and BACK are tracked from press to release
 * and then close the menu and dismiss the dialog; other keys go to the menu's shortcuts. The menu,
 * presenter and dialog fields must be set before clicks and keys arrive, since those paths use
 * them without null checks.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.ListMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;

public final class MenuDialogHelper implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, androidx.appcompat.view.menu.MenuPresenter.Callback {
    public MenuBuilder menu;
    public ListMenuPresenter adapterHolder;
    public AlertDialog dialog;

    @Override
    public final void onCloseMenu(MenuBuilder listItemHolder, boolean z) {
        // Dismisses when z is true or when the closed menu is this one; another menu closing alone
        // leaves the dialog up.
        if (z || listItemHolder == this.menu) {
            AlertDialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder listItemHolder) {
        // Reports that this callback did not handle the submenu.
        return false;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MenuBuilder listItemHolder = this.menu;
        ListMenuPresenter adapterHolder = this.adapterHolder;
        // getAdapter builds the adapter on first click, so that index i is read against the
        // adapter's item list.
        listItemHolder.performItemAction((MenuItem) adapterHolder.getAdapter().getItem(i), null, 0);
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Tells the presenter that this menu closed, with z set to true.
        this.adapterHolder.onCloseMenu(this.menu, true);
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        View decorView;
        MenuBuilder listItemHolder = this.menu;
        // Only MENU and BACK are tracked; any other key code goes straight to performShortcut.
        if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK) {
            // On the first down event (repeat count 0), tracking starts with this listener as the
            // target and the event is consumed. Repeats fall through to performShortcut.
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getRepeatCount() == 0) {
                Window window = this.dialog.getWindow();
                if (window != null && (decorView = window.getDecorView()) != null) {
                    KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                    if (keyDispatcherState != null) {
                        keyDispatcherState.startTracking(keyEvent, this);
                        return true;
                    }
                }
            } else if (keyEvent.getAction() == KeyEvent.ACTION_UP && !keyEvent.isCanceled()) {
                Window window2 = this.dialog.getWindow();
                if (window2 != null) {
                    View decorView2 = window2.getDecorView();
                    if (decorView2 != null) {
                        KeyEvent.DispatcherState keyDispatcherState2 = decorView2.getKeyDispatcherState();
                        if (keyDispatcherState2 != null && keyDispatcherState2.isTracking(keyEvent)) {
                            listItemHolder.close(true);
                            dialogInterface.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Also reached when the window, decor view or dispatcher state is missing, so the key is
        // then tried as a menu shortcut.
        return listItemHolder.performShortcut(keyCode, keyEvent, 0);
    }
}
