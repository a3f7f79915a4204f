/*
 * Stand-in for XPopup's BasePopupView (not served by any registry): a full-screen FrameLayout that
 * inflates getImplLayoutId() into itself (popupImplView), calls onCreate once, and shows itself
 * over the activity's content (android.R.id.content) with a dim background. A tap outside
 * popupImplView or back dismisses it (per popupInfo): it removes itself and calls onDismiss. It is
 * a LifecycleOwner (resumed while shown, created while hidden, destroyed with destroyOnDismiss or
 * with its activity). The app also uses the obfuscated names p() (show), d() (dismiss, the one to
 * override), l() (create hook, calls onCreate), m() (destroy hook), j() (take focus and back key),
 * fields a_5 (popup info), e (status) and g (created).
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupStatus;

public class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final int SHADOW_COLOR = 0x7F000000;
    private static final PopupInfo DEFAULT_INFO = new PopupInfo();

    /** Options; when null, a_5 is used, and when both are null the defaults. */
    public PopupInfo popupInfo;
    /** Obfuscated name of the popup options some of the app's code assigns instead of popupInfo. */
    public PopupInfo a_5;
    /** The inflated implementation layout (null before the first show). */
    public View popupImplView;
    /** Status in the show/dismiss cycle. */
    public PopupStatus e = PopupStatus.Dismiss;
    /** True once the implementation layout is inflated and onCreate has run. */
    public boolean g;

    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private OnBackPressedCallback backCallback;
    private LifecycleEventObserver hostObserver;
    private Lifecycle hostLifecycle;

    public BasePopupView(Context context) {
        super(context);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Width of popupImplView in px or a LayoutParams constant; 0 keeps the layout's own width. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Height of popupImplView in px or a LayoutParams constant; 0 keeps the layout's own height. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Where popupImplView sits when its layout names no gravity. */
    int popupGravity() {
        return Gravity.CENTER;
    }

    /** Called once, after the implementation layout is inflated into popupImplView. */
    public void onCreate() {
    }

    /** Obfuscated create hook: runs after inflation; by default it calls onCreate(). */
    protected void l() {
        onCreate();
    }

    /** Called each time the popup has been taken off the screen. */
    protected void onDismiss() {
    }

    /** Obfuscated destroy hook: runs when the popup is destroyed. */
    protected void m() {
    }

    /** The activity this popup's context belongs to, or null. */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity activity) {
                return activity;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private PopupInfo info() {
        return popupInfo != null ? popupInfo : a_5 != null ? a_5 : DEFAULT_INFO;
    }

    public BasePopupView show() {
        if (e == PopupStatus.Show || e == PopupStatus.Showing) {
            return this;
        }
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("A popup needs an Activity context to show");
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        e = PopupStatus.Showing;
        // As in the library, the popup is built and attached on the next main-loop turn, so fields
        // that the caller sets right after show() are seen by onCreate().
        content.post(() -> attach(activity, content));
        return this;
    }

    private void attach(Activity activity, ViewGroup content) {
        if (e != PopupStatus.Showing) {
            return;
        }
        if (!g) {
            create(activity);
        }
        setBackgroundColor(Boolean.FALSE.equals(info().hasShadow) ? 0 : SHADOW_COLOR);
        if (getParent() instanceof ViewGroup parent) {
            parent.removeView(this);
        }
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        e = PopupStatus.Show;
        j();
    }

    /** Obfuscated name of {@link #show()}. */
    public BasePopupView p() {
        return show();
    }

    private void create(Activity activity) {
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycle = new LifecycleRegistry(this);
        }
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            popupImplView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
            LayoutParams params = (LayoutParams) popupImplView.getLayoutParams();
            if (getPopupWidth() != 0) {
                params.width = getPopupWidth();
            }
            if (getPopupHeight() != 0) {
                params.height = getPopupHeight();
            }
            if (params.gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
                params.gravity = popupGravity();
            }
            addView(popupImplView, params);
        }
        if (activity instanceof LifecycleOwner owner) {
            hostLifecycle = owner.getLifecycle();
            hostObserver = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (e != PopupStatus.Dismiss) {
                        d();
                    }
                    if (g) {
                        destroy();
                    }
                }
            };
            hostLifecycle.addObserver(hostObserver);
        }
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        g = true;
        l();
    }

    /**
     * Obfuscated name: takes focus so the back key reaches the popup, and registers a back callback
     * with the activity's OnBackPressedDispatcher while the popup shows.
     */
    public void j() {
        setFocusableInTouchMode(true);
        requestFocus();
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && info().isDismissOnBackPressed()) {
                d();
            }
            return true;
        });
        if (backCallback == null && getActivity() instanceof ComponentActivity activity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (info().isDismissOnBackPressed()) {
                        d();
                    }
                }
            };
            activity.getOnBackPressedDispatcher().addCallback(backCallback);
        }
    }

    /** Obfuscated dismiss: the one subclasses override; dismiss() goes through it. */
    public void d() {
        if (e == PopupStatus.Dismiss || e == PopupStatus.Dismissing) {
            return;
        }
        e = PopupStatus.Dismissing;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        if (getParent() instanceof ViewGroup parent) {
            parent.removeView(this);
        }
        e = PopupStatus.Dismiss;
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        onDismiss();
        if (info().destroyOnDismiss) {
            destroy();
        }
    }

    public void dismiss() {
        d();
    }

    private void destroy() {
        if (hostLifecycle != null) {
            hostLifecycle.removeObserver(hostObserver);
            hostLifecycle = null;
            hostObserver = null;
        }
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        removeAllViews();
        popupImplView = null;
        g = false;
        m();
    }

    /** Modal: takes every touch; a tap outside popupImplView may dismiss. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && e == PopupStatus.Show
                && !Boolean.FALSE.equals(info().dismissOnTouchOutside) && !insideImpl(event)) {
            performClick();
            d();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private boolean insideImpl(MotionEvent event) {
        View impl = popupImplView;
        if (impl == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        return x >= impl.getLeft() && x < impl.getRight() && y >= impl.getTop() && y < impl.getBottom();
    }
}
