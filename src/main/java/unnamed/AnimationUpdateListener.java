/*
 * Drives one frame of a window-insets animation from a ValueAnimator. Each update pushes the
 * animator's fraction into the wrapped animation, reads back its interpolated fraction, and builds
 * a new DispatchConfig seeded from startInsets. For every inset type bit from 1 to 256, types
 * outside typeMask keep their start value, and types inside get a value derived from start and end
 * scaled by that fraction. The result is dispatched to the view with a one-element list holding
 * the animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final AnimationWrapper insetsAnimation;
    public final DispatchConfig startInsets;
    public final DispatchConfig endInsets;
    public final int typeMask;

    public AnimationUpdateListener(AnimationWrapper animation, DispatchConfig startInset, DispatchConfig endInset, int typeMask, View view) {
        this.insetsAnimation = animation;
        this.startInsets = startInset;
        this.endInsets = endInset;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction();
        AnimationWrapper animation = this.insetsAnimation;
        AnimationState animState = animation.impl;
        // setFraction must run before getInterpolatedFraction, because b is read back from the
        // same state object.
        animState.setFraction(animatedFraction);
        float b = animState.getInterpolatedFraction();
        PathInterpolator pathInterpolator = InsetsAnimationHelper.interpolator;
        int type = 1;
        int i = Build.VERSION.SDK_INT;
        DispatchConfig startInsets = this.startInsets;
        CircleItemsCallback builder;
        // The builder depends on platform level: 30 and up use ValueDispatcher, 29 uses
        // BaseDispatcher, lower levels use DefaultDispatcher, and each starts from startInsets.
        if (i >= 30) {
            builder = new ValueDispatcher(startInsets);
        } else if (i >= 29) {
            builder = new BaseDispatcher(startInsets);
        } else {
            builder = new DefaultDispatcher(startInsets);
        }
        // type walks 1, 2, 4 up to 256, which is nine single-bit types; shifting past 256 gives
        // 512 and ends the loop.
        while (type <= 256) {
            if ((this.typeMask & type) == 0) {
                InsetsSource insetsCompat3 = startInsets.impl;
                InsetValues f = insetsCompat3.getInsets(type);
                builder.setInsets(type, f);
            } else {
                InsetValues start = startInsets.impl.getInsets(type);
                InsetValues end = this.endInsets.impl.getInsets(type);
                // Each edge gets (start - end) * (1 - b) plus 0.5, cut to int. Example:
                // start.bottom 100, end.bottom 0 and b 0.25 give 75.5, so 75; at b 1 every value
                // is 0. The cast truncates toward zero, so a product of -2.7 becomes -2.2 and then
                // -2.
                builder.setInsets(type, DispatchConfig.inset(start, (int) (((start.left - end.left) * (1.0f - b)) + 0.5d), (int) (((start.top - end.top) * (1.0f - b)) + 0.5d), (int) (((start.right - end.right) * (1.0f - b)) + 0.5d), (int) (((start.bottom - end.bottom) * (1.0f - b)) + 0.5d)));
            }
            type <<= 1;
        }
        DispatchConfig arrayMap = builder.build();
        // The list is immutable and carries only this listener's animation.
        List singletonList = Collections.singletonList(animation);
        InsetsAnimationHelper.dispatchProgress(this.view, arrayMap, singletonList);
    }
}
