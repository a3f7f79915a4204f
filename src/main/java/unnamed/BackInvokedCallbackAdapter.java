package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackInvokedCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target =  target;
    }

    public final void onBackInvoked() {
        int kind = this.kind;
        Object target = this.target;

        // kind 0 runs target as BackPressHandler, 1 as ActionBlock, and any other value as
        // Runnable. A mismatched target throws ClassCastException.
        switch (kind){
            case 0->{
                ((BackPressHandler)target).handleBackPressed();
            }
            case 1->{
                final ActionBlock action = (ActionBlock)target;
                action.invoke();
            }
            default->{
                ((Runnable)target).run();
            }
        }
    }
}
