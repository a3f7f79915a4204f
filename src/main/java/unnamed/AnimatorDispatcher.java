/*
 * Routes Animator lifecycle callbacks to one of several targets, chosen by an integer type that is
 * fixed at construction. Each callback switches on type, casts target to the class that type
 * expects and updates it, so a type paired with the wrong target throws ClassCastException at its
 * first callback. Type 8, which the listener-and-view constructor creates, forwards start, cancel
 * and end to a ViewAnimatorListener. End events for any type outside 0 to 7 take that same path.
 * Cancel and start handle only a few types and pass the rest to the adapter's default methods.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;

public final class AnimatorDispatcher extends AnimatorListenerAdapter {
    /**
     * Selects the switch branch in every callback and never changes for the life of the
     * dispatcher.
     */
    public final int type;
    /**
     * The object that the chosen branch casts and updates; its class must match type.
     */
    public final Object target;

    /**
     * The view argument is not stored, so the result behaves exactly like AnimatorDispatcher(8,
     * listener).
     */
    public AnimatorDispatcher(ViewAnimatorListener listener, View view) {
        super();
        type = 8;
        target = listener;
    }

    public AnimatorDispatcher(int type, Object target) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = 0;
        switch (type) {
            // Ending and cancelling clear the same two fields of the layout, so either outcome
            // leaves it in the same state.
            case 0: {
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) target;
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.k = false;
                return;
            }
            case 1: {
                CheckDrawable drawable = (CheckDrawable) target;
                // Iterates a copy of the callback list, so callbacks added or removed while tints
                // are being applied do not disturb this loop.
                ArrayList arrayList = new ArrayList(drawable.callbacks);
                int size = arrayList.size();
                while (i < size) {
                    // Each callback whose check box has a non-null color list o applies that whole
                    // list as the drawable's tint. With several such callbacks, the last one wins.
                    ColorStateList colorStateList = ((CheckBoxAnimationCallback) arrayList.get(i)).checkBox.o;
                    if (colorStateList != null) {
                        DrawableTints.setTintList(drawable, colorStateList);
                    }
                    i++;
                }
                return;
            }
            case 2: {
                super.onAnimationEnd(animator);
                com.google.android.material.slider.b slider = (com.google.android.material.slider.b) target;
                View rootView = slider.getRootView();
                ViewGroup viewGroup = (ViewGroup) rootView.findViewById(android.R.id.content);
                if (viewGroup == null) {
                    if (rootView == slider || !(rootView instanceof ViewGroup)) {
                        viewGroup = null;
                    } else {
                        viewGroup = (ViewGroup) rootView;
                    }
                }
                if (viewGroup != null) {
                    viewGroup.getOverlay();
                }
                throw null;
            }
            case 3: {
                ScratchController scratchController = (ScratchController) target;
                // Each end prepares the controller first and then starts its animator again.
                scratchController.prepare();
                scratchController.animator.start();
                return;
            }
            case 4: {
                ((HideBottomViewOnScrollBehavior) target).h = null;
                return;
            }
            case 5: {
                // A non-null animator with zero duration is ignored. A null animator, or one with
                // a real duration, runs the update.
                if (animator == null || animator.getDuration() != 0) {
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) target;
                    smartRefreshLayout.L0 = null;
                    // Returns to RefreshState.None only when field b is 0 and the current state C0
                    // is neither None, opening nor dragging. Otherwise it falls through to compare
                    // C0 with D0.
                    if (smartRefreshLayout.b == 0) {
                        RefreshState refreshState = smartRefreshLayout.C0;
                        if (refreshState != RefreshState.None && !refreshState.isOpening && !refreshState.isDragging) {
                            smartRefreshLayout.v(RefreshState.None);
                            return;
                        }
                    }
                    RefreshState refreshState2 = smartRefreshLayout.C0;
                    // When C0 and D0 differ, C0 is passed to setViceState; equal states leave the
                    // layout unchanged.
                    if (refreshState2 != smartRefreshLayout.D0) {
                        smartRefreshLayout.setViceState(refreshState2);
                        return;
                    }
                    return;
                }
                return;
            }
            case 6: {
                // The target is a ValueHolder that wraps the RefreshFinisher. Its value is cast on
                // every end event, even when the duration check below skips the work.
                RefreshFinisher finisher = (RefreshFinisher) ((ValueHolder) target).value;
                if (animator == null || animator.getDuration() != 0) {
                    SmartRefreshLayout smartRefreshLayout2 = finisher.refreshLayout;
                    smartRefreshLayout2.H0 = false;
                    // y(true) is called only when the finisher was created with noMoreData set.
                    if (finisher.noMoreData) {
                        smartRefreshLayout2.y(true);
                    }
                    SmartRefreshLayout smartRefreshLayout3 = finisher.refreshLayout;
                    // Only the state RefreshState.p is moved to None; every other state is left as
                    // it is.
                    if (smartRefreshLayout3.C0 == RefreshState.p) {
                        smartRefreshLayout3.v(RefreshState.None);
                        return;
                    }
                    return;
                }
                return;
            }
            case 7: {
                ((AnimationHost) target).onAnimationFinished();
                // Removing this dispatcher after the first end means the host is told at most once
                // per attached animator, even if that animator runs again.
                animator.removeListener(this);
                return;
            }
            default: {
                ((ViewAnimatorListener) target).onEnd();
                return;
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (type) {
            case 0: {
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) target;
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.k = false;
                return;
            }
            case 8: {
                ((ViewAnimatorListener) target).onCancel();
                return;
            }
            default: {
                super.onAnimationCancel(animator);
                return;
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (type) {
            case 1: {
                CheckDrawable drawable = (CheckDrawable) target;
                ArrayList arrayList = new ArrayList(drawable.callbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    MaterialCheckBox materialCheckBox = ((CheckBoxAnimationCallback) arrayList.get(i)).checkBox;
                    ColorStateList colorStateList = materialCheckBox.o;
                    if (colorStateList != null) {
                        // At start, a single color is resolved from list o for the check box's
                        // state array s, falling back to the list's default color. At end, the
                        // full list replaces it.
                        DrawableTints.setTint(drawable, colorStateList.getColorForState(materialCheckBox.s, colorStateList.getDefaultColor()));
                    }
                }
                return;
            }
            case 8: {
                ((ViewAnimatorListener) target).onStart();
                return;
            }
            default: {
                super.onAnimationStart(animator);
                return;
            }
        }
    }
}
