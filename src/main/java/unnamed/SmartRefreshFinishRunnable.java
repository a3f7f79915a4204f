/*
 * Two-stage runnable that ends a SmartRefreshLayout refresh, with step recording which stage the
 * next run performs. The first run takes one of three paths. It sets D0 back to None when C0 is
 * None and D0 is Refreshing. It cancels L0 during a header drag or release. Or, while refreshing
 * with w0 and y0 set, it enters RefreshFinish and reposts itself on A0 after delayMillis. Only
 * that repost reaches the second stage. There, the result of w0.g decides whether any touch in
 * progress is closed with synthetic MotionEvents and the layout is animated or reset toward 0.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public final class SmartRefreshFinishRunnable implements Runnable {
    public final SmartRefreshLayout layout;
    /**
     * Tri-state: TRUE or FALSE is passed to layout.y during the first run, while null passes
     * nothing.
     */
    public final Boolean success;
    public final int delayMillis;
    public final boolean fromSwipe;
    public int step;

    public SmartRefreshFinishRunnable(SmartRefreshLayout layout, int delayedMillis, Boolean success, boolean fromSwipe) {
        this.layout = layout;
        this.delayMillis = delayedMillis;
        this.success = success;
        this.fromSwipe = fromSwipe;
        this.step = 0;
    }

    @Override
    public final void run() {
        int start = layout.f;
        ReboundInterpolator onAnimationListener = layout.z;
        ItemChangeListener springBackAnimator = layout.B0;
        if (step == 0) {
            RefreshState stateLast = layout.C0;
            if (stateLast == RefreshState.None && layout.D0 == RefreshState.Refreshing) {
                layout.D0 = RefreshState.None;
            } else {
                ValueAnimator animator = layout.L0;
                if (animator != null
                        && stateLast.isHeader
                        && (stateLast.isDragging || stateLast == RefreshState.RefreshReleased)) {
                    // After L0 is cancelled and cleared, the animator returned by animSpinner(0)
                    // picks the state: None when it is null, PullDownCanceled otherwise.
                    animator.setDuration(0L);
                    layout.L0.cancel();
                    layout.L0 = null;
                    ValueAnimator reboundAnimator = springBackAnimator.animSpinner(0);
                    if (reboundAnimator == null) {
                        layout.v(RefreshState.None);
                    } else {
                        layout.v(RefreshState.PullDownCanceled);
                    }
                } else if (stateLast == RefreshState.Refreshing && layout.w0 != null && layout.y0 != null) {
                    // step is raised before posting, so the delayed run of this same instance
                    // takes the second stage.
                    step++;
                    layout.A0.postDelayed(this, delayMillis);
                    layout.v(RefreshState.RefreshFinish);
                    // FALSE reaches layout.y only on this refreshing path, while TRUE is passed
                    // below on every first run, whichever branch ran.
                    if (success == Boolean.FALSE) {
                        layout.y(false);
                    }
                }
            }

            if (success == Boolean.TRUE) {
                layout.y(true);
            }

        } else {
            int success = layout.w0.g(layout, fromSwipe);
            // Integer.MAX_VALUE from w0.g skips the whole second stage. Any smaller value becomes
            // the second argument of layout.m.
            if (success < Integer.MAX_VALUE) {
                if (layout.n || layout.h0) {
                    // Ends a touch still in progress with synthetic motion events.
                    long currentTimeMillis = System.currentTimeMillis();
                    if (layout.n) {
                        // i is set to k and d is cleared. A down event (action 0) at k + b − 2a
                        // then goes to a, and a move event (action 2) at k + b goes to b, both at
                        // x j. Example: k 100, b 50 and a 8 give 134, then 150.
                        float lastTouchY = layout.i = layout.k;
                        layout.d = 0;
                        layout.n = false;
                        SmartRefreshLayout.a(layout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 0, layout.j, lastTouchY + layout.b - layout.a * 2, 0));
                        SmartRefreshLayout.b(layout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 2, layout.j, layout.k + layout.b, 0));
                    }

                    if (layout.h0) {
                        layout.g0 = 0;
                        // An up event (action 1) at j, k goes to c, and only then is h0 cleared.
                        // All the synthetic events share one timestamp.
                        SmartRefreshLayout.c(layout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 1, layout.j, layout.k, 0));
                        layout.h0 = false;
                        layout.d = 0;
                    }
                }

                // The sign of layout.b picks the path. Positive calls layout.m and, when O is set,
                // attaches the listener from y0.e. Negative only calls m. Zero skips animation and
                // sets the spinner to 0 with state None at once.
                int offset = layout.b;
                if (offset > 0) {
                    ValueAnimator anim = layout.m(0, success, onAnimationListener, start);
                    ValueAnimator.AnimatorUpdateListener updateListener = layout.O ? layout.y0.e(layout.b) : null;
                    if (anim != null && updateListener != null) {
                        anim.addUpdateListener(updateListener);
                    }
                } else if (offset < 0) {
                    layout.m(0, success, onAnimationListener, start);
                } else {
                    springBackAnimator.moveSpinner(0, false);
                    springBackAnimator.setState(RefreshState.None);
                }

            }
        }
    }
}
