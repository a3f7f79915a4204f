/*
 * Keeps all navigation, animation and visibility state in one SupportFragmentDelegate, which the
 * constructor fills with defaults and the overridden superclass callbacks then update. z links the
 * delegate to a host SupportActivity and its TransactionDelegate. A reads arguments and saved
 * state, then builds the AnimatorHelper that B and x draw animations from. The visibility
 * callbacks pass changes to the VisibleDelegate, and K writes the values A later reads back. A
 * depends on z having set supportActivity and activity, and B and x depend on A having set
 * animatorHelper. The navigation methods only enqueue actions on the shared TransactionDelegate.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import me.yokeyword.fragmentation.R;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation.helper.internal.ResultRecord;

public class FragmentRouter extends androidx.fragment.app.f {

    /**
     * Holds the state shared by every override below. It is created once per instance and never
     * replaced.
     */
    public final SupportFragmentDelegate delegate;

    public FragmentRouter() {
        SupportFragmentDelegate fragmentDelegate = new SupportFragmentDelegate();
        fragmentDelegate.rootStatus = 0;
        // Integer.MIN_VALUE in the three custom-animation fields means no custom animation was
        // given. A keeps it as the default, and x tests for exactly this value.
        fragmentDelegate.customEnterAnim = Integer.MIN_VALUE;
        fragmentDelegate.customExitAnim = Integer.MIN_VALUE;
        fragmentDelegate.customPopExitAnim = Integer.MIN_VALUE;
        // firstCreateView starts true so that x can treat the first view creation in replace mode
        // differently from later ones.
        fragmentDelegate.firstCreateView = true;
        // This single Runnable is the one that B and x post and that E removes, so all three must
        // refer to this instance.
        fragmentDelegate.enterAnimEndRunnable = new DelegateRunnable(fragmentDelegate, 1);
        // The same object is stored as both supportFragment and fragment. When A reads the
        // activity's animator through supportFragment.delegate, it reaches this very delegate.
        fragmentDelegate.supportFragment = this;
        fragmentDelegate.fragment = this;
        delegate = fragmentDelegate;
    }


    @Override
    public void z(Context context) {
        super.z(context);
        SupportFragmentDelegate fragmentDelegate = delegate;
        HostActivity hostActivity = fragmentDelegate.fragment.d();
        // supportActivity, activity and transactionDelegate are set only for a SupportActivity
        // host. For any other host they stay null and an error is reported instead.
        if (hostActivity instanceof SupportActivity) {
            SupportActivity supportActivity = (SupportActivity) hostActivity;
            fragmentDelegate.supportActivity = supportActivity;
            fragmentDelegate.activity = supportActivity;
            fragmentDelegate.transactionDelegate = supportActivity.supportDelegate.getTransactionDelegate();
            return;
        }
        if (hostActivity != null) {
            // The report names the host class; for example, a host class named Main gives "Main
            // must impl ISupportActivity!".
            ErrorReporter.report(hostActivity.getClass().getSimpleName().concat(" must impl ISupportActivity!"));
            return;
        }
        ErrorReporter.report("fragment attached activity must not be null");
    }


    @Override
    public final void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);
        SupportFragmentDelegate fragmentDelegate = delegate;
        VisibleDelegate visibleDelegate = fragmentDelegate.getVisibleDelegate();
        // Restores the two visibility flags that K wrote under the same keys.
        if (savedInstanceState != null) {
            visibleDelegate.saveInstanceState = savedInstanceState;
            visibleDelegate.invisibleWhenLeave = savedInstanceState.getBoolean("fragmentation_invisible_when_leave");
            visibleDelegate.compatReplace = savedInstanceState.getBoolean("fragmentation_compat_replace");
        }
        BaseBundle arguments = fragmentDelegate.fragment.g_2;
        // Arguments override the constructor defaults, and a missing key falls back to the same
        // default. An empty bundle therefore leaves rootStatus at 0 and the custom animations at
        // Integer.MIN_VALUE, while containerId reads as 0.
        if (arguments != null) {
            fragmentDelegate.rootStatus = arguments.getInt("fragmentation_arg_root_status", 0);
            fragmentDelegate.isSharedElement = arguments.getBoolean("fragmentation_arg_is_shared_element", false);
            fragmentDelegate.containerId = arguments.getInt("fragmentation_arg_container");
            fragmentDelegate.replaceMode = arguments.getBoolean("fragmentation_arg_replace", false);
            fragmentDelegate.customEnterAnim = arguments.getInt("fragmentation_arg_custom_enter_anim", Integer.MIN_VALUE);
            fragmentDelegate.customExitAnim = arguments.getInt("fragmentation_arg_custom_exit_anim", Integer.MIN_VALUE);
            fragmentDelegate.customPopExitAnim = arguments.getInt("fragmentation_arg_custom_pop_exit_anim", Integer.MIN_VALUE);
        }
        // On first creation the animator is copied from the activity's animator unless one is
        // already set. On re-creation it is taken from the saved state instead.
        if (savedInstanceState == null) {
            if (fragmentDelegate.supportActivity == null) {
                ErrorReporter.report("Fragment has not been attached to Activity!");
                return;
            }
            if (fragmentDelegate.fragmentAnimator == null) {
                // Copy the animator configured on the activity
                FragmentAnimator activityAnimator = (FragmentAnimator) fragmentDelegate.supportFragment.delegate.supportActivity.supportDelegate.fragmentAnimator;
                int enterAnim = activityAnimator.a;
                int exitAnim = activityAnimator.b;
                int popEnterAnim = activityAnimator.c;
                int popExitAnim = activityAnimator.d;
                // The four values are copied into a new FragmentAnimator, so this object and the
                // activity's animator are separate instances.
                FragmentAnimator animator = new FragmentAnimator();
                animator.a = enterAnim;
                animator.b = exitAnim;
                animator.c = popEnterAnim;
                animator.d = popExitAnim;
                fragmentDelegate.fragmentAnimator = animator;
            }
        } else {
            // The class loader is set before getParcelable so that the saved FragmentAnimator can
            // be read back.
            savedInstanceState.setClassLoader(SupportFragmentDelegate.class.getClassLoader());
            fragmentDelegate.fragmentAnimator = (FragmentAnimator) savedInstanceState.getParcelable("fragmentation_state_save_animator");
            savedInstanceState.getBoolean("fragmentation_state_save_status");
            fragmentDelegate.containerId = savedInstanceState.getInt("fragmentation_arg_container");
        }
        // activity comes from z. When saved state is present, the null check above does not run,
        // so z must already have succeeded.
        Context applicationContext = fragmentDelegate.activity.getApplicationContext();
        FragmentAnimator fragmentAnimator = fragmentDelegate.fragmentAnimator;
        // animatorHelper is built here and then read by B and x.
        AnimatorHelper animatorHelper = new AnimatorHelper();
        animatorHelper.context = applicationContext;
        animatorHelper.setFragmentAnimator(fragmentAnimator);
        fragmentDelegate.animatorHelper = animatorHelper;
        Animation animation = fragmentDelegate.getEnterAnim();
        // The listener is attached only when getEnterAnim returns an animation.
        // DelegateAnimationListener receives the delegate, the value 1 and that animation.
        if (animation == null) {
            return;
        }
        fragmentDelegate.getEnterAnim().setAnimationListener(new DelegateAnimationListener(fragmentDelegate, 1, animation));
    }

    @Override
    public final Animation B(int transit, boolean enter) {
        SupportFragmentDelegate fragmentDelegate = delegate;
        // If the activity's popNoAnim or the delegate's lockAnim is set, every transit skips this
        // block and gets one of the empty animations at the end.
        if (!fragmentDelegate.supportActivity.supportDelegate.popNoAnim && !fragmentDelegate.lockAnim) {
            // 4097: fragment open transition
            if (transit == 4097) {
                if (enter) {
                    int rootStatus = fragmentDelegate.rootStatus;
                    AnimatorHelper animatorHelper = fragmentDelegate.animatorHelper;
                    // With rootStatus 1, the enter animation is no_anim, loaded on first use and
                    // cached in noneAnim. Otherwise the helper's enterAnim is passed to
                    // scheduleEnterAnimEnd and then returned.
                    if (rootStatus == 1) {
                        if ((Animation) animatorHelper.noneAnim == null) {
                            animatorHelper.noneAnim = AnimationUtils.loadAnimation((Context) animatorHelper.context, R.anim.no_anim);
                        }
                        return (Animation) animatorHelper.noneAnim;
                    }
                    Animation enterAnim = (Animation) animatorHelper.enterAnim;
                    fragmentDelegate.scheduleEnterAnimEnd(enterAnim);
                    return enterAnim;
                }
                // Leaving on the open transition uses the helper's popExitAnim.
                return (Animation) fragmentDelegate.animatorHelper.popExitAnim;
            }
            // 8194: fragment close transition
            if (transit == 8194) {
                // On the close transition, entering uses popEnterAnim and leaving uses exitAnim.
                AnimatorHelper animatorHelper = fragmentDelegate.animatorHelper;
                if (enter) {
                    return (Animation) animatorHelper.popEnterAnim;
                }
                return (Animation) animatorHelper.exitAnim;
            }
            // For any other transit, a shared-element enter posts enterAnimEndRunnable and sets
            // the activity's fragmentClickable to true, then returns null.
            if (fragmentDelegate.isSharedElement && enter) {
                fragmentDelegate.getHandler().post(fragmentDelegate.enterAnimEndRunnable);
                fragmentDelegate.supportActivity.supportDelegate.fragmentClickable = true;
            }
            // Leaving on any other transit returns an EmptyAnimation when the tag y starts with
            // android:switcher: and H is set, or when the parent v exists, its m is set and u() is
            // false. In every other case it returns null.
            if (!enter) {
                AnimatorHelper animatorHelper = fragmentDelegate.animatorHelper;
                androidx.fragment.app.f fragment = fragmentDelegate.fragment;
                String tag = fragment.y;
                if (tag == null || !tag.startsWith("android:switcher:") || !fragment.H) {
                    androidx.fragment.app.f parent = fragment.v;
                    if (parent == null || !parent.m || fragment.u()) {
                        return null;
                    }
                }
                Animation animation = new EmptyAnimation();
                // The EmptyAnimation copies exitAnim's duration. exitAnim must be non-null here,
                // or getDuration throws NullPointerException.
                animation.setDuration(((Animation) animatorHelper.exitAnim).getDuration());
                return animation;
            }
            return null;
        }
        // With animations suppressed, entering on the close transition gets the EmptyAnimation
        // cached in noneAnimFixed, which is created on first use.
        if (transit == 8194 && enter) {
            AnimatorHelper animatorHelper = fragmentDelegate.animatorHelper;
            if ((EmptyAnimation) animatorHelper.noneAnimFixed == null) {
                animatorHelper.noneAnimFixed = new EmptyAnimation();
            }
            return (EmptyAnimation) animatorHelper.noneAnimFixed;
        }
        // Every other suppressed case gets the cached no_anim animation, which is loaded on first
        // use.
        AnimatorHelper animatorHelper = fragmentDelegate.animatorHelper;
        if ((Animation) animatorHelper.noneAnim == null) {
            animatorHelper.noneAnim = AnimationUtils.loadAnimation((Context) animatorHelper.context, R.anim.no_anim);
        }
        return (Animation) animatorHelper.noneAnim;
    }

    @Override
    public final void W(boolean isVisibleToUser) {
        super.W(isVisibleToUser);
        VisibleDelegate visibleDelegate = delegate.getVisibleDelegate();
        androidx.fragment.app.f fragment = visibleDelegate.fragment;
        // Acts only when a_5 is at least 7, or when t() is false and isVisibleToUser is true,
        // because && binds tighter than ||. For example, a_5 of 6 with t() false and
        // isVisibleToUser false does nothing.
        if (fragment.a_5 >= 7 || !fragment.t() && isVisibleToUser) {
            boolean supportVisible = visibleDelegate.supportVisible;
            // Dispatches only on a real change: going from invisible to visible calls
            // dispatchVisible, going from visible to invisible dispatches false, and an unchanged
            // state does nothing.
            if (!supportVisible && isVisibleToUser) {
                visibleDelegate.dispatchVisible();
                return;
            }
            if (supportVisible && !isVisibleToUser) {
                visibleDelegate.dispatchSupportVisible(false);
            }
        }
    }

    @Override
    public final void H(boolean hidden) {
        VisibleDelegate visibleDelegate = delegate.getVisibleDelegate();
        // Showing while a_5 is below 7 only marks the visibility as pending. Hiding dispatches
        // false whatever the value of a_5.
        if (!hidden && visibleDelegate.fragment.a_5 < 7) {
            visibleDelegate.markPendingVisible();
            return;
        }
        if (hidden) {
            visibleDelegate.dispatchSupportVisible(false);
            return;
        }
        visibleDelegate.dispatchVisible();
    }

    @Override
    public final void x(Bundle savedInstanceState) {
        D = true;
        SupportFragmentDelegate fragmentDelegate = delegate;
        androidx.fragment.app.f fragment = fragmentDelegate.fragment;
        VisibleDelegate visibleDelegate = fragmentDelegate.getVisibleDelegate();
        String tag;
        // initVisible runs unless the tag starts with android:switcher: while compatReplace is
        // false. A set compatReplace is reset to false the first time it forces the call.
        if (visibleDelegate.compatReplace || (tag = visibleDelegate.fragment.y) == null || !tag.startsWith("android:switcher:")) {
            if (visibleDelegate.compatReplace) {
                visibleDelegate.compatReplace = false;
            }
            visibleDelegate.initVisible();
        }
        View view = fragment.F;
        // The root view F is made clickable, and its earlier clickability is saved in
        // rootViewClickable.
        if (view != null) {
            fragmentDelegate.rootViewClickable = view.isClickable();
            view.setClickable(true);
            String fragmentTag = fragment.y;
            // A root view without a background gets the theme's windowBackground, but only for
            // non-switcher tags and rootStatus 0.
            if ((fragmentTag == null || !fragmentTag.startsWith("android:switcher:")) && fragmentDelegate.rootStatus == 0 && view.getBackground() == null) {
                // The TypedArray is recycled right after the read. A theme without the attribute
                // yields resource id 0.
                TypedArray array = fragmentDelegate.activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
                int resourceId = array.getResourceId(0, 0);
                array.recycle();
                view.setBackgroundResource(resourceId);
            }
        }
        // With no saved state and rootStatus not 1, the custom enter animation decides the outcome
        // only for a non-switcher tag, and only when replaceMode is off or this is the first view
        // creation. Every other case posts enterAnimEndRunnable at once and sets fragmentClickable
        // to true.
        if (savedInstanceState == null && fragmentDelegate.rootStatus != 1) {
            String fragmentTag = fragment.y;
            if ((fragmentTag == null || !fragmentTag.startsWith("android:switcher:")) && (!fragmentDelegate.replaceMode || fragmentDelegate.firstCreateView)) {
                int customEnterAnim = fragmentDelegate.customEnterAnim;
                // Integer.MIN_VALUE schedules nothing here. A value of 0 selects the cached
                // no_anim, and any other value is loaded as an animation resource id.
                if (customEnterAnim != Integer.MIN_VALUE) {
                    Animation enterAnim;
                    if (customEnterAnim == 0) {
                        AnimatorHelper animatorHelper = fragmentDelegate.animatorHelper;
                        if ((Animation) animatorHelper.noneAnim == null) {
                            animatorHelper.noneAnim = AnimationUtils.loadAnimation((Context) animatorHelper.context, R.anim.no_anim);
                        }
                        enterAnim = (Animation) animatorHelper.noneAnim;
                    } else {
                        enterAnim = AnimationUtils.loadAnimation(fragmentDelegate.activity, customEnterAnim);
                    }
                    fragmentDelegate.scheduleEnterAnimEnd(enterAnim);
                }
            } else {
                fragmentDelegate.getHandler().post(fragmentDelegate.enterAnimEndRunnable);
                fragmentDelegate.supportActivity.supportDelegate.fragmentClickable = true;
            }
        } else {
            fragmentDelegate.getHandler().post(fragmentDelegate.enterAnimEndRunnable);
            fragmentDelegate.supportActivity.supportDelegate.fragmentClickable = true;
        }
        // Cleared after the first call, so in replaceMode later view creations take the posting
        // branch instead.
        if (fragmentDelegate.firstCreateView) {
            fragmentDelegate.firstCreateView = false;
        }
    }

    @Override
    public final void E() {
        SupportFragmentDelegate fragmentDelegate = delegate;
        // Sets the activity's fragmentClickable back to true and clears viewCreated. A
        // still-pending enterAnimEndRunnable is removed so that it cannot run after this call.
        fragmentDelegate.supportActivity.supportDelegate.fragmentClickable = true;
        fragmentDelegate.getVisibleDelegate().viewCreated = false;
        fragmentDelegate.getHandler().removeCallbacks(fragmentDelegate.enterAnimEndRunnable);
        D = true;
    }

    @Override
    public void I() {
        D = true;
        VisibleDelegate visibleDelegate = delegate.getVisibleDelegate();
        // A registered idleHandler is removed from this thread's queue and abortInitVisible is
        // set. J then sees that flag and calls initVisible again.
        if (visibleDelegate.idleHandler != null) {
            Looper.myQueue().removeIdleHandler(visibleDelegate.idleHandler);
            visibleDelegate.abortInitVisible = true;
            return;
        }
        // A fragment that is visible now is dispatched as invisible and flagged with
        // invisibleWhenLeave so that J can restore it. Otherwise the flag is cleared.
        if (visibleDelegate.supportVisible && VisibleDelegate.isFragmentVisible(visibleDelegate.fragment)) {
            visibleDelegate.needDispatch = false;
            visibleDelegate.invisibleWhenLeave = true;
            visibleDelegate.dispatchSupportVisible(false);
            return;
        }
        visibleDelegate.invisibleWhenLeave = false;
    }

    @Override
    public void J() {
        D = true;
        VisibleDelegate visibleDelegate = delegate.getVisibleDelegate();
        // With viewCreated set, visibility is dispatched again only when supportVisible is false,
        // invisibleWhenLeave was set by I, and isFragmentVisible still holds.
        if (visibleDelegate.viewCreated) {
            if (!visibleDelegate.supportVisible && visibleDelegate.invisibleWhenLeave && VisibleDelegate.isFragmentVisible(visibleDelegate.fragment)) {
                visibleDelegate.needDispatch = false;
                visibleDelegate.dispatchVisible();
                return;
            }
        } else if (visibleDelegate.abortInitVisible) {
            visibleDelegate.abortInitVisible = false;
            visibleDelegate.initVisible();
        }
    }


    @Override
    public void K(Bundle outState) {
        SupportFragmentDelegate fragmentDelegate = delegate;
        VisibleDelegate visibleDelegate = fragmentDelegate.getVisibleDelegate();
        // Writes exactly the keys that A reads on re-creation. fragmentation_state_save_status
        // stores the result of u().
        outState.putBoolean("fragmentation_invisible_when_leave", visibleDelegate.invisibleWhenLeave);
        outState.putBoolean("fragmentation_compat_replace", visibleDelegate.compatReplace);
        outState.putParcelable("fragmentation_state_save_animator", fragmentDelegate.fragmentAnimator);
        outState.putBoolean("fragmentation_state_save_status", fragmentDelegate.fragment.u());
        outState.putInt("fragmentation_arg_container", fragmentDelegate.containerId);
    }

    @Override
    public void D() {
        SupportFragmentDelegate fragmentDelegate = delegate;
        androidx.fragment.app.f fragment = fragmentDelegate.fragment;
        // An IllegalStateException thrown inside this block is ignored, so D is still set
        // afterwards.
        try {
            Bundle arguments = fragment.g_2;
            if (arguments != null && (ResultRecord) arguments.getParcelable("fragment_arg_result_record") != null) {
                ((FragmentRouter) fragment.s.C(fragment.g_2, "fragmentation_state_save_result")).delegate.getClass();
            }
        } catch (IllegalStateException e) {}
        D = true;
    }

    /**
     * Returns false by default. The method is public and not final, so a subclass can override it.
     */
    public boolean onBackPressedSupport() {
        return false;
    }

    public void onNewBundle(Bundle args) {
    }

    public final void popSelf() {
        // The pop is not done here; it is enqueued as a PopAction on manager s, with that manager
        // passed twice. This needs the transactionDelegate that z sets.
        SupportFragmentDelegate fragmentDelegate = delegate;
        TransactionDelegate transactionDelegate = fragmentDelegate.transactionDelegate;
        androidx.fragment.app.h fragmentManager = fragmentDelegate.fragment.s;
        transactionDelegate.enqueue(fragmentManager, new PopAction(transactionDelegate, fragmentManager, fragmentManager));
    }

    public final void showHideFragment(FragmentRouter showFragment, FragmentRouter hideFragment) {
        SupportFragmentDelegate fragmentDelegate = delegate;
        // Unlike popSelf and start, this enqueues on the manager returned by e() rather than on s.
        TransactionDelegate transactionDelegate = fragmentDelegate.transactionDelegate;
        androidx.fragment.app.h childManager = fragmentDelegate.fragment.e();
        transactionDelegate.enqueue(childManager, new FragmentTransactionAction(transactionDelegate, childManager, childManager, showFragment, hideFragment));
    }

    public final void start(SupportFragmentContract toFragment) {
        // Enqueues a StartAction of type 0 from supportFragment, which is this instance, to
        // toFragment on manager s.
        SupportFragmentDelegate fragmentDelegate = delegate;
        TransactionDelegate transactionDelegate = fragmentDelegate.transactionDelegate;
        androidx.fragment.app.h fragmentManager = fragmentDelegate.fragment.s;
        FragmentRouter supportFragment = fragmentDelegate.supportFragment;
        transactionDelegate.enqueue(fragmentManager, new StartAction(transactionDelegate, 0, fragmentManager, fragmentManager, supportFragment, toFragment));
    }

    public final void startWithPop(SupportFragmentContract toFragment) {
        SupportFragmentDelegate fragmentDelegate = delegate;
        TransactionDelegate transactionDelegate = fragmentDelegate.transactionDelegate;
        androidx.fragment.app.h fragmentManager = fragmentDelegate.fragment.s;
        FragmentRouter supportFragment = fragmentDelegate.supportFragment;
        // The FragmentTransactionAction is enqueued before the same StartAction that start uses.
        // Swapping these two lines changes the order in which the TransactionDelegate receives
        // them.
        transactionDelegate.enqueue(fragmentManager, new FragmentTransactionAction(transactionDelegate, fragmentManager, supportFragment, fragmentManager, toFragment));
        transactionDelegate.enqueue(fragmentManager, new StartAction(transactionDelegate, 0, fragmentManager, fragmentManager, supportFragment, toFragment));
    }

}
