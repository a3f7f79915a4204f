package unnamed;

import android.window.OnBackInvokedCallback;
import kotlin.jvm.functions.Function0;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackInvokedCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target =  target;
    }

    public final void onBackInvoked() {
        Object target = this.target;

        // kind 0 runs target as BackPressHandler, 1 as Function0, and any other value as
        // Runnable. A mismatched target throws ClassCastException.
        switch (this.kind){
            case 0->{
                ((BackPressHandler)target).handleBackPressed();
            }
            case 1->{
                final Function0 action = (Function0)target;
                action.invoke();
            }
            default->{
                ((Runnable)target).run();
            }
        }
    }
}
