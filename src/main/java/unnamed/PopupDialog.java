/*
 * Dialog that hosts a CenterPopupView: the caller must set popupView before the dialog is created,
 * since onCreate configures the window and sets the popup as content view only when the window,
 * popupView and its a_5 are all present. When focus returns while the popup's g is true and its
 * status is Show, onWindowFocusChanged calls basePopupView.j() and com.lxj.xpopup.util.a.b on it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupStatus;

public final class PopupDialog extends Dialog {
    public CenterPopupView popupView;

    public PopupDialog(Context context, int i) {
        super(context, i);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without a window or popup nothing is configured and no content view is set, leaving the
        // dialog empty.
        if (getWindow() != null) {
            BasePopupView basePopupView = this.popupView;
            if (basePopupView == null || basePopupView.a_5 == null) {
                return;
            }
            basePopupView.a_5.getClass();
            // Clears the decor padding, then sets format, flags, soft input mode, layout, system
            // UI visibility, a null background and a zero status bar color before the content goes
            // in.
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().getAttributes().format = -2;
            getWindow().setFlags(16777216, 16777216);
            getWindow().setSoftInputMode(16);
            getWindow().setLayout(-1, -1);
            getWindow().getDecorView().setSystemUiVisibility(1280);
            getWindow().setBackgroundDrawable(null);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // The mask clears bits 26 and 27 of the window flags and keeps every other bit.
            attributes.flags &= 0xf3ffffff;
            getWindow().setAttributes(attributes);
            getWindow().setStatusBarColor(0);
            this.popupView.a_5.getClass();
            int sdkInt = android.os.Build.VERSION.SDK_INT;
            getWindow().addFlags(Integer.MIN_VALUE);
            this.popupView.a_5.getClass();
            this.popupView.a_5.getClass();
            this.popupView.a_5.getClass();
            this.popupView.a_5.getClass();
            this.popupView.a_5.getClass();
            this.popupView.a_5.getClass();
            setContentView(this.popupView);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // These calls throw NullPointerException if popupView or its a_5 is null, so both must be
        // set before focus changes.
        this.popupView.a_5.getClass();
        this.popupView.a_5.getClass();
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        this.popupView.a_5.getClass();
        this.popupView.a_5.getClass();
        if (z) {
            BasePopupView basePopupView = this.popupView;
            if (basePopupView != null && basePopupView.g && basePopupView.e == PopupStatus.Show) {
                basePopupView.j();
                com.lxj.xpopup.util.a.b(this.popupView);
            }
        }
    }
}
