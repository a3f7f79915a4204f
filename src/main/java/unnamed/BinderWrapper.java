package unnamed;

import android.os.IBinder;

public final class BinderWrapper implements BinderInterface {
    /**
     * Null until assigned. asBinder returns whatever is stored, including null.
     */
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
