/*
 * Holds a PrivateInfoPolicyDialog and an integer mode, both fixed at construction, and reacts to
 * view clicks by acting on that dialog.
 */
package unnamed;

import android.view.View;

import com.melvitec.metis.widget.dialog.PrivateInfoPolicyDialog;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Every mode takes the same path. It reads PrivateInfoPolicyDialog.DEFAULT_CODE and calls d() on the
 * dialog it was built with.
 */
public final class DialogDismissClickListener implements View.OnClickListener {

    /**
     * Chosen by the caller; any value other than 0 falls to the default branch, so every int is
     * accepted.
     */
    public final int mode;
    public final PrivateInfoPolicyDialog dialog;

    public DialogDismissClickListener(PrivateInfoPolicyDialog privateInfoPolicyDialog, int i) {
        this.mode = i;
        this.dialog = privateInfoPolicyDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only the dialog's BasePopupView type is needed for the call made below.
        BasePopupView popup = this.dialog;
        switch (this.mode) {
            case 0: {
                int classInit = PrivateInfoPolicyDialog.DEFAULT_CODE;
                popup.d();
                return;
            }
            default: {
                int classInit = PrivateInfoPolicyDialog.DEFAULT_CODE;
                popup.d();
                return;
            }
        }
    }
}
