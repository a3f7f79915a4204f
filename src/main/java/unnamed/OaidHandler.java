/*
 * Handler whose mode picks one of three jobs run on its looper. Modes 0 and 2 answer message 11,
 * whose data bundle holds an int type and an app id. Mode 0 asks an id helper, stores and reports
 * the result through VmsIdClient's static fields. Mode 2 reads a content provider's value column
 * into ToastUtils.queriedId. Both then notify a shared lock, which tells a thread waiting on it
 * that the result is ready. Mode 1 finishes a CursorTaskLoader task on this thread by delivering
 * or closing its cursor.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import androidx.loader.content.ModernAsyncTask.Status;

import java.util.concurrent.CountDownLatch;

public final class OaidHandler extends Handler {
    public final int mode;

    public OaidHandler(Looper looper, int i) {
        super(looper);
        this.mode = i;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.mode) {
            case 0: {
                // Fetches an identifier and wakes up the thread waiting for it
                if (message.what == 11) {
                    int type = message.getData().getInt("type");
                    String appId = message.getData().getString("appid");
                    try {
                        String id = VmsIdClient.idHelper.fetchId(type, appId);
                        // Type 0 stores the id even when null. Types 1 and 2 keep the earlier
                        // value on null but still report it, with codes 9 and 10.
                        if (type == 0) {
                            VmsIdClient.oaid = id;
                            VmsIdClient.notifyIdChanged(8, id);
                        } else if (type == 1) {
                            if (id != null) {
                                VmsIdClient.vaid = id;
                            } else {
                                Log.e("VMS_SDK_Client", "get vaid failed");
                            }
                            VmsIdClient.notifyIdChanged(9, VmsIdClient.vaid);
                        } else if (type == 2) {
                            if (id != null) {
                                VmsIdClient.aaid = id;
                            } else {
                                Log.e("VMS_SDK_Client", "get aaid failed");
                            }
                            VmsIdClient.notifyIdChanged(10, VmsIdClient.aaid);
                        } else if (type == 3) {
                            if (id == null) {
                                Log.e("VMS_SDK_Client", "get udid failed");
                            }
                        } else if (type == 5 && id == null) {
                            Log.e("VMS_SDK_Client", "get guid failed");
                        }
                    } catch (Exception e) {
                        Log.e("VMS_SDK_Client", "readException:" + e.toString());
                    }
                    // Reached after success or a caught exception, so the waiter is woken either
                    // way; notify wakes only a thread already waiting on idLock.
                    Object lock = VmsIdClient.idLock;
                    synchronized (lock) {
                        lock.notify();
                    }
                } else {
                    Log.e("VMS_SDK_Client", "message type valid");
                }
                return;
            }
            case 1: {
                // Delivers the result of a finished load task on this thread
                TaskResult result = (TaskResult) message.obj;
                int what = message.what;
                // Only what 1 finishes a task; other codes return without changing it.
                if (what != 1) {
                    if (what == 2) {
                        LoadTask task = result.task;
                    }
                } else {
                    LoadTask task = result.task;
                    Object data = result.data[0];
                    // A cancelled task's cursor is never delivered but closed. If the loader was
                    // waiting on this cancellation, it clears cancellingTask and calls
                    // dispatchPending.
                    if (task.cancelled.get()) {
                        CountDownLatch latch = task.doneLatch;
                        try {
                            CursorTaskLoader loader = task.loader;
                            loader.getClass();
                            Cursor cursor = (Cursor) data;
                            if (cursor != null && !cursor.isClosed()) {
                                cursor.close();
                            }
                            if (loader.cancellingTask == task) {
                                SystemClock.uptimeMillis();
                                loader.cancellingTask = null;
                                loader.dispatchPending();
                            }
                        } finally {
                            // Counting down in finally releases threads waiting on doneLatch even
                            // when closing or dispatching throws.
                            latch.countDown();
                        }
                    } else {
                        try {
                            CursorTaskLoader loader = task.loader;
                            // A result from a task that is no longer the loader's activeTask is
                            // stale, so its cursor is closed, not delivered.
                            if (loader.activeTask != task) {
                                Cursor cursor = (Cursor) data;
                                if (cursor != null && !cursor.isClosed()) {
                                    cursor.close();
                                }
                                if (loader.cancellingTask == task) {
                                    SystemClock.uptimeMillis();
                                    loader.cancellingTask = null;
                                    loader.dispatchPending();
                                }
                            } else if (loader.abandoned) {
                                Cursor cursor = (Cursor) data;
                                if (cursor != null && !cursor.isClosed()) {
                                    cursor.close();
                                }
                            } else {
                                // activeTask is cleared before deliverResult, so the load counts
                                // as done when the listener runs.
                                loader.pending = false;
                                SystemClock.uptimeMillis();
                                loader.activeTask = null;
                                loader.deliverResult((Cursor) data);
                            }
                        } finally {
                            task.doneLatch.countDown();
                        }
                    }
                    // Every what-1 message ends with the task FINISHED, whether its cursor was
                    // delivered, closed or cancelled.
                    task.status = Status.FINISHED;
                }
                return;
            }
            default: {
                // Queries the identifier provider and wakes up the thread waiting for it
                if (message.what == 11) {
                    int type = message.getData().getInt("type");
                    String appId = message.getData().getString("appid");
                    ContextHolder holder = ToastUtils.idContextHolder;
                    // Types 0, 1, 2 and 4 each map to a provider path, with the app id appended
                    // for types 1 and 2; any other type gives a null uri.
                    Uri uri = type != 0
                            ? type != 1
                            ? type != 2
                            ? type != 4 ? null : Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS")
                            : Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + appId)
                            : Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + appId)
                            : Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                    String value = null;
                    // Only the value column of the first row is read; an empty cursor leaves value
                    // null.
                    Cursor cursor = holder.context.getContentResolver().query(uri, null, null, null, null);
                    if (cursor != null) {
                        if (cursor.moveToNext()) {
                            value = cursor.getString(cursor.getColumnIndex("value"));
                        }
                        cursor.close();
                    } else {
                        Log.d("VMS_IDLG_SDK_DB", "return cursor is null,return");
                    }
                    // Stored even when null, so the waiter sees null when the provider returned no
                    // row or no cursor.
                    ToastUtils.queriedId = value;
                    Object lock = ToastUtils.queryLock;
                    // notify wakes one thread waiting on queryLock.
                    synchronized (lock) {
                        lock.notify();
                    }
                } else {
                    Log.e("VMS_IDLG_SDK_Client", "message type valid");
                }
                return;
            }
        }
    }
}
