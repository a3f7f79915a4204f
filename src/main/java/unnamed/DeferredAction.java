/*
 * Packs many small deferred jobs into one Runnable: the action code given at construction picks a
 * branch in run, and that branch casts target and payload to the types it needs. If the code and
 * the argument types do not match, the ClassCastException only surfaces when run executes. Most
 * branches finish in one pass, but two reuse the same instance: branch 21 reposts itself on each
 * animation frame while tryStart(true) returns true, and branch 12 swaps queued tasks into target
 * and can redispatch itself.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.ConditionVariable;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.ui.MatisseActivity;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.coroutines.EmptyCoroutineContext;

public final class DeferredAction implements Runnable {
    /**
     * Selects the branch taken in run.
     */
    public final int action;
    /**
     * Not final because branch 12 replaces it with each task it takes from the queue before
     * running that task.
     */
    public Object target;
    public final Object payload;

    /**
     * Always builds action 21, which keeps reposting itself against the view while the behavior's
     * helper reports true.
     */
    public DeferredAction(SwipeDismissBehavior behavior, View view, boolean flag) {
        this.action = 21;
        this.payload = behavior;
        this.target = view;
    }

    /**
     * Takes payload before the action code, while the other general constructor takes the action
     * code first and then target before payload.
     */
    public DeferredAction(Object payload, int action, Object target) {
        this.action = action;
        this.payload = payload;
        this.target = target;
    }

    public DeferredAction(int action, Object target, Object payload, boolean flag) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ViewHolderState state = (ViewHolderState) this.target;
                ItemAnimatorHost itemHost = (ItemAnimatorHost) this.payload;
                // The removal listener is told first, and this happens even when the host view is
                // no longer attached.
                ListItemHolder listItem = itemHost.listItem;
                if (listItem != null) {
                    ListListener listener = listItem.listener;
                    if (listener != null) {
                        listener.onRemoved(listItem);
                    }
                }
                View hostView = (View) itemHost.hostView;
                // The state is kept only while the host view has a window token; a finished state
                // is stored as it is, and an unfinished one is started only when it has a target.
                if (hostView != null && hostView.getWindowToken() != null) {
                    if (!state.isFinished()) {
                        if (state.target != null) {
                            state.start(0, 0, false, false);
                            itemHost.state = state;
                        }
                    } else {
                        itemHost.state = state;
                    }
                }
                // Clears the pending marker in every path, so the host no longer refers to this
                // action once it has run.
                itemHost.pending = null;
                return;
            case 1:
                ArtworkLikeDao dao = (ArtworkLikeDao) this.payload;
                PendingOperation operation = (PendingOperation) this.target;
                LinkedList pending = (LinkedList) dao.pending;
                pending.add(operation);
                // Only the add that brings the queue size to one calls processNext; an add onto a
                // non-empty queue just appends.
                if (pending.size() == 1) {
                    dao.processNext();
                    return;
                }
                break;
            case 2:
                ActivityCallbacks callbacks = (ActivityCallbacks) this.target;
                callbacks.callbackTarget = this.payload;
                return;
            case 3:
                android.app.Application application = (Application) this.target;
                ActivityCallbacks callback = (ActivityCallbacks) this.payload;
                application.unregisterActivityLifecycleCallbacks(callback);
                return;
            case 4:
                Object token = this.payload;
                Object activity = this.target;
                try {
                    Method mWR = ActivityRecreator.stopWithReason;
                    if (mWR != null) {
                        // Uses the variant that takes a reason string when that method was found,
                        // and otherwise uses the fallback without a reason.
                        mWR.invoke(activity, token, false, "AppCompat recreation");
                    } else {
                        ActivityRecreator.stopFallback.invoke(activity, token, false);
                    }
                } catch (RuntimeException e) {
                    // A plain "Unable to stop" failure is passed on; other runtime exceptions are swallowed
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable e) {
                    // Any checked or reflective failure is logged, not rethrown.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                }
                return;
            case 5:
                ToastErrorHandler eh = (ToastErrorHandler) this.payload;
                Context ctx = (Context) this.target;
                eh.invoke(ctx);
                return;
            case 6:
                TaggedDelegate delegate = (TaggedDelegate) this.target;
                Typeface typeface = (Typeface) this.payload;
                FontConsumer consumer = (FontConsumer) delegate.target;
                // A null consumer drops the loaded typeface without any error.
                if (consumer != null) {
                    consumer.onFontLoaded(typeface);
                }
                return;
            case 7:
                ((DrawableConsumer) ((DrawableHolder) this.payload).consumer).accept((Drawable) this.target);
                return;
            case 8:
                androidx.recyclerview.widget.n animator = (androidx.recyclerview.widget.n) this.payload;
                ArrayList list = (ArrayList) this.target;
                // For each change, the old view slides by the difference of the change's
                // coordinate fields and fades to alpha 0, while the new view returns to zero
                // translation and alpha 1, both with the animator's duration.
                for (androidx.recyclerview.widget.l change : (ArrayList<androidx.recyclerview.widget.l>) list) {
                    ArrayList moves = animator.r;
                    long duration = animator.f;
                    RecyclerView.a oldHolder = change.a;
                    View oldView = oldHolder == null ? null : oldHolder.a;
                    RecyclerView.a newHolder = change.b;
                    View newView = newHolder != null ? newHolder.a : null;
                    if (oldView != null) {
                        ViewPropertyAnimator ovpa = oldView.animate().setDuration(duration);
                        // Each holder is added to the animator's r list before its animation
                        // starts, so the listener built on the next lines can find it there.
                        moves.add(change.a);
                        ovpa.translationX(change.e - change.c);
                        ovpa.translationY(change.f - change.d);
                        ovpa.alpha(0.0f).setListener(new androidx.recyclerview.widget.j(animator, change, ovpa, oldView)).start();
                    }
                    if (newView != null) {
                        final ViewPropertyAnimator nvpa = newView.animate();
                        moves.add(change.b);
                        nvpa.translationX(0.0f).translationY(0.0f).setDuration(duration).alpha(1.0f)
                                .setListener(new androidx.recyclerview.widget.k(animator, change, nvpa, newView)).start();
                    }
                }
                // Clears the batch and then drops it from the animator's n collection, so it
                // cannot be animated a second time.
                list.clear();
                animator.n.remove(list);
                return;
            case 9:
                ExecutorTask task = (ExecutorTask) this.payload;
                if (task.enableStrictMode) {
                    // On this worker thread, network access then kills the process because of
                    // penaltyDeath.
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    Runnable taskR = (Runnable) this.target;
                    taskR.run();
                } catch (Throwable t) {
                    task.source.getClass();
                    // Level 6 is the error level, so failures are swallowed silently when error
                    // logging for this tag is turned off.
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", t);
                    }
                }
                return;
            case 10:
                ((CoroutineDispatcherHost) this.target).handle((kotlinx.coroutines.android.a) this.payload);
                return;
            case 11:
                ((ImageViewTouchBase) this.payload).i((Drawable) this.target);
                return;
            case 12:
                TaskQueue queue = (TaskQueue) this.payload;
                kotlinx.coroutines.b dispatcher = queue.dispatcher;
                int invocation = 0;
                // Runs the current task and then polls for the next one, and returns as soon as
                // the queue is empty.
                do {
                    try {
                        ((Runnable) this.target).run();
                    } catch (Throwable t) {
                        // A throwing task is reported but does not stop the loop.
                        ErrorHandler.handle(EmptyCoroutineContext.a, t);
                    }
                    Runnable next = queue.poll();
                    if (next == null) {
                        return;
                    }
                    this.target = next;
                } while (++invocation < 16 || !dispatcher.isDispatchNeeded(queue));
                // Redispatch itself to avoid starving others
                dispatcher.dispatch(queue, this);
                return;
            case 13:
                Cursor data = (Cursor) this.target;
                MatisseActivity that = (MatisseActivity) this.payload;
                // The cursor is moved to the stored position before Album.b reads the album from
                // the current row.
                data.moveToPosition(that.z.d);
                SelectionPresenter pres = that.D;
                int curpos = that.z.d;
                ((PositionSelector) pres.model).select(curpos);
                pres.onPositionChanged(that, curpos);
                Album album = Album.b(data);
                // When both checks pass, d is incremented by one before the album is handed to A.
                if (album.a() && GlobalConfig.settings.enabled) {
                    album.d += 1;
                }
                that.A(album);
                return;
            case 14:
                ((ObserverHolder) this.payload).observer.onNext(this.target);
                return;
            case 15:
                ObserverHolder sub = (ObserverHolder) this.payload;
                // Captured before onError, so this disposable is released even if the observer
                // throws.
                Disposable old = sub.disposable;
                try {
                    sub.observer.onError((Throwable) this.target);
                } finally {
                    old.dispose();
                }
                return;
            case 16:
                ((io.reactivex.internal.operators.observable.e0) this.payload).e.lock();
                try {
                    // Under the lock, the composite is disposed and replaced with a new one only
                    // if it is still the one captured in target and the counter drops to zero; any
                    // other caller just decrements the counter.
                    if (((io.reactivex.internal.operators.observable.e0) this.payload).c == (CompositeDisposable) this.target && ((io.reactivex.internal.operators.observable.e0) this.payload).d.decrementAndGet() == 0) {
                        ((io.reactivex.internal.operators.observable.e0) this.payload).c.dispose();
                        ((io.reactivex.internal.operators.observable.e0) this.payload).c = new CompositeDisposable();
                    }
                } finally {
                    ((io.reactivex.internal.operators.observable.e0) this.payload).e.unlock();
                }
                return;
            case 17:
                ((ConsumerAction) this.target).accept(this.payload);
                return;
            case 18:
                ((CoroutineDispatcherHost) this.payload).handle((EventPayload) this.target);
                return;
            case 19:
                // Disposes the task in finally, so disposal happens whether the runnable returns
                // or throws.
                DisposableTask task2 = (DisposableTask) this.payload;
                try {
                    Runnable torun2 = (Runnable) this.target;
                    torun2.run();
                } finally {
                    task2.dispose();
                }
                return;
            case 20:
                androidx.fragment.app.e fm = (androidx.fragment.app.e) this.payload;
                ArrayList list2 = fm.b;
                androidx.fragment.app.k f = (androidx.fragment.app.k) this.target;
                list2.remove(f);
                fm.c.remove(f);
                return;
            case 21:
                SwipeDragHelper clas = ((SwipeDismissBehavior) this.payload).a;
                // Each time tryStart(true) returns true, this same action is posted for the next
                // animation frame; it stops once that returns false or the helper is null.
                if (clas != null && clas.tryStart(true)) {
                    View here = (View) this.target;
                    WeakHashMap viewTags = ViewCompatHelper.viewTags;
                    here.postOnAnimation(this);
                    return;
                }
                return;
            case 22:
                ((TimedRunnable) this.target).disposed = true;
                ((TrackedHolder) this.payload).tracked.remove((TimedRunnable) this.target);
                return;
            case 23:
                try {
                    Window window = ((Activity) this.target).getWindow();
                    if (window != null) {
                        window.setSoftInputMode(((Integer) this.payload).intValue());
                    }
                } catch (Exception unused) {
                }
                return;
            case 24:
                String newLk = (String) this.target;
                // Returns at once when the target names a permission that the context lacks; an
                // empty target passes this check.
                if (!TextUtils.isEmpty(newLk) && !PermissionUtils.hasPermission((Context) this.payload, newLk)) {
                    return;
                }
                // Makes at most four passes, and each pass reads the first stored value while
                // holding the CollectionUtils class lock.
                for (int i = 0; i < 4; i++) {
                    String prevLk;
                    synchronized (CollectionUtils.class) {
                        Context applicationContext = (Context) this.payload;
                        if (applicationContext == null) {
                            prevLk = null;
                        } else {
                            ConfigStore lkStore = CollectionUtils.getConfigStore(applicationContext);
                            prevLk = null;
                            if (!lkStore.values.isEmpty()) {
                                try {
                                    prevLk = (String) ((Map.Entry) lkStore.values.entrySet().iterator().next()).getValue();
                                } catch (Throwable th) {
                                    Intrinsics.reportError(th);
                                }
                            }
                        }
                    }
                    // Stops as soon as the stored value is empty or names a permission that is not
                    // granted.
                    if (TextUtils.isEmpty(prevLk) || !PermissionUtils.hasPermission((Context) this.payload, prevLk)) {
                        return;
                    }
                }
                return;
            case 25:
                try {
                    // The result goes into a static field, so a later report overwrites an earlier
                    // one.
                    MultiRoleHolder.reportResult = ((DataReportService) ((MultiRoleHolder) this.payload).second).reportData((DataReportRequest) this.target);
                } catch (Throwable e2) {
                    // On failure, a result with success false is stored, and its resultCode holds
                    // a fixed prefix followed by the full stack trace.
                    MultiRoleHolder.reportResult = new DataReportResult();
                    MultiRoleHolder.reportResult.success = false;
                    StringWriter sw = new StringWriter();
                    e2.printStackTrace(new PrintWriter(sw));
                    MultiRoleHolder.reportResult.resultCode = "static data rpc upload error, " + sw.toString();
                    StringWriter sp = new StringWriter();
                    e2.printStackTrace(new PrintWriter(sp));
                    sp.toString();
                    return;
                }
                return;
            default:
                ConditionVariable condition = (ConditionVariable) this.payload;
                try {
                    ((BlockingTask) this.target).run();
                } finally {
                    // Opens the condition in finally, so a thread waiting on it is released even
                    // when the task throws.
                    condition.open();
                }
                return;
        }
    }
}
