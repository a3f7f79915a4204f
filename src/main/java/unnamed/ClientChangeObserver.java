/*
 * ContentObserver that forwards change notifications to a client object. The stored id picks which
 * helper receives the stored changeCount.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;
import android.util.Log;

public final class ClientChangeObserver extends ContentObserver {
    /**
     * Passed unchanged to the helper on each change; the owner sets it before registering.
     */
    public int changeCount;
    public Object client;
    public final int id;

    public ClientChangeObserver(Handler handler, int id) {
        super(handler);
        this.id = id;
    }

    @Override
    public final void onChange(boolean selfChange) {
        int id = this.id;
        // Id 0 goes to ChildDialogHelper; every other id falls through to the ToastUtils branch
        // below.
        switch (id) {
            case 0:
                if (((ChildDialogHelper) this.client) != null) {
                    ChildDialogHelper.onIdentifierChanged(this.changeCount);
                    return;
                } else {
                    Log.e("VMS_SDK_Observer", "mIdentifierIdClient is null");
                    return;
                }
            default:
                break;
        }
        if (((ToastUtils) this.client) != null) {
            ToastUtils.onIdentifierChanged(this.changeCount);
            return;
        }
        // A missing client is only logged, so the notification is dropped.
        Log.e("VMS_IDLG_SDK_Observer", "mIdentifierIdClient is null");
    }
}
