/*
 * Kotlin function adapter bound to an AddOrEditChildDialog, where kind picks the behaviour. Kind 0
 * takes a String and toasts it. Any other kind takes a List and calls d() on the dialog only when
 * getCanSubmit() is true. Both paths return Unit.INSTANCE, as a Kotlin function returning Unit
 * must.
 */
package unnamed;

import android.text.TextUtils;

import com.melvitec.metis.widget.dialog.AddOrEditChildDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogCallback implements Function1<Object, Object> {
    public final int kind;
    public final AddOrEditChildDialog dialog;

    /**
     * The arguments come dialog first and kind second, the reverse of the field order.
     */
    public DialogCallback(AddOrEditChildDialog addOrEditChildDialog, int i2) {
        this.kind = i2;
        this.dialog = addOrEditChildDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        AddOrEditChildDialog addOrEditChildDialog = this.dialog;
        switch (this.kind) {
            case 0:
                String result = (String) obj;
                // A null or empty message shows no toast.
                if (!TextUtils.isEmpty(result)) {
                    ToastUtils.show(addOrEditChildDialog.getContext(), result);
                }
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 arrives here, and the cast throws ClassCastException
                // unless obj is a List or null.
                List result2 = (List) obj;
                if (addOrEditChildDialog.getCanSubmit()) {
                    addOrEditChildDialog.d();
                }
                return Unit.INSTANCE;
        }
    }
}
