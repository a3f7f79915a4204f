/*
 * Function1 holding a MessageDialog and an int mode. Invoking it ignores its argument, calls d()
 * on the dialog for any mode, and returns Unit.INSTANCE.
 */
package unnamed;

import com.melvitec.metis.widget.dialog.MessageDialog;
import com.lxj.xpopup.core.BasePopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageDialogAction implements Function1<Object, Object> {
    public final int mode;
    public final MessageDialog dialog;
    public MessageDialogAction(MessageDialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object object) {
        int mode = this.mode;
        BasePopupView dialog = this.dialog;
        switch (mode) {
            case 0:
                dialog.d();
                return Unit.INSTANCE;
            default:
                dialog.d();
                return Unit.INSTANCE;
        }
    }
}
