package unnamed;

import android.content.Context;

import com.melvitec.metis.widget.dialog.ConfirmDialog;

/**
 * Shows a ConfirmDialog on a context and returns it; the caller then sets its texts and listener,
 * which reach the views only if the popup builds them after show() returns (as XPopup does).
 */
public final class ConfirmDialogs {
    private ConfirmDialogs() {
    }

    public static ConfirmDialog create(Context context) {
        return ConfirmDialog.show(context);
    }
}
