/*
 * One class serving several callback roles picked by type, with value and flag reused per role: a
 * main-thread Handler for recycling resources, a toolbar menu callback, a text direction check and
 * a toString label. Each method casts value to the type it needs, so it must be called on an
 * instance built with a matching value. flag guards reentrancy in onCloseMenu and recycleOrPost
 * and is the fallback answer in isRtl.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.ActionMenuView;

import java.util.List;

public class MenuPresenter implements MenuCallback {
    public int type;
    public Object value;
    public boolean flag;

    /**
     * Type 5 leaves value null; any other type gets a Handler on the main looper, which
     * recycleOrPost posts to.
     */
    public MenuPresenter(int i) {
        this.type = i;
        switch (i) {
            case 5:
                return;
            default:
                this.value = new Handler(Looper.getMainLooper(), new MainThreadCallback(1));
                return;
        }
    }

    public MenuPresenter(int i, Object obj, boolean z) {
        this.type = i;
        this.value = obj;
        this.flag = z;
    }

    public MenuPresenter(int i, Object obj) {
        this.type = i;
        this.value = obj;
    }

    @Override
    public void onCloseMenu(ListItemHolder menu, boolean z) {
        ToolbarMenuHost host = (ToolbarMenuHost) this.value;
        // flag stays true while a close is in progress, so a close requested again from inside the
        // steps below returns at once instead of recursing.
        if (this.flag) {
            return;
        }
        this.flag = true;
        ActionMenuView menuView = host.decorToolbar.toolbar.a;
        if (menuView != null) {
            OverflowPresenter presenter = menuView.t;
            if (presenter != null) {
                presenter.hideOverflowMenu();
                SubmenuPopup submenuPopup = presenter.actionButtonPopup;
                if (submenuPopup != null && submenuPopup.isShowing()) {
                    submenuPopup.popup.dismiss();
                }
            }
        }
        host.windowCallback.onPanelClosed(108, menu);
        this.flag = false;
    }

    @Override
    public boolean onOpenSubMenu(ListItemHolder menu) {
        ((ToolbarMenuHost) this.value).windowCallback.onMenuOpened(108, menu);
        return true;
    }

    public MenuPresenter(ChildDialogHelper helper, boolean z) {
        this(6, helper);
        this.flag = z;
    }

    public MenuPresenter(boolean z, String str) {
        this.type = 4;
        this.flag = z;
        this.value = str;
    }

    public MenuPresenter(List list, boolean z) {
        this.type = 1;
        // Throws NullPointerException for a null list.
        list.getClass();
        this.value = list;
        this.flag = z;
    }

    public boolean isClosing() {
        return this.flag;
    }

    public boolean isRtl(CharSequence charSequence, int i) {
        if (charSequence == null || i < 0 || charSequence.length() - i < 0) {
            MissingViewReporter.report();
            return false;
        } else if (((ChildDialogHelper) this.value) == null) {
            return isClosing();
        } else {
            // first strong character decides: 0 right-to-left, 1 left-to-right, 2 none yet
            int state = 2;
            // Only the first i characters are scanned, stopping at the first one whose code
            // settles the state; e.g. if the first character has code 1, state becomes 0 after one
            // step and the method returns true.
            for (int i3 = 0; i3 < i && state == 2; i3++) {
                byte directionality = Character.getDirectionality(charSequence.charAt(i3));
                MenuPresenter defaultDirection = TextDirections.DEFAULT;
                if (directionality == 0 || directionality == 14 || directionality == 15) {
                    state = 1;
                } else if (directionality == 1 || directionality == 2 || directionality == 16
                        || directionality == 17) {
                    state = 0;
                } else {
                    state = 2;
                }
            }
            // State 0 gives true, 1 gives false, and 2 (no deciding character) falls back to flag.
            return state != 0 ? state != 1 ? isClosing() : false : true;
        }
    }

    public synchronized void recycleOrPost(RecyclableResource resource, boolean z) {
        // A direct recycle sets flag, so a recycle requested while one runs, or any call with z
        // true, is posted to the handler as message 1 instead of running inline.
        if (this.flag || z) {
            ((Handler) this.value).obtainMessage(1, resource).sendToTarget();
        } else {
            this.flag = true;
            resource.recycle();
            this.flag = false;
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 2:
                return this.flag ? "FALL_THROUGH" : String.valueOf(this.value);
            default:
                return super.toString();
        }
    }
}
