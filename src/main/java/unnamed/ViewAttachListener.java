/*
 * Serves two attach-state roles chosen by constructor. Type 0, built from a
 * FragmentInflaterFactory and a stateManager, acts only on attach: it calls k() on stateManager,
 * then calls e() on what androidx.fragment.app.e.f returns for the parent of c.F and the factory's
 * fragmentManager.F(). Type 1, built from a view and a compose runtime target, acts only on
 * detach: it unregisters itself from that view before calling d(), so d() runs once per
 * registration.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final Object source;
    public final Object callback;

    public final int type;

    public ViewAttachListener(FragmentInflaterFactory factory, androidx.fragment.app.i stateManager) {
        super();
        this.type = 0;
        this.callback = factory;
        this.source = stateManager;
    }

    private final void handleAttach(View view) {
    }

    private final void handleDetach(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.type) {
            case 0:
                androidx.fragment.app.i stateManager = (androidx.fragment.app.i) this.source;
                androidx.fragment.app.f fragment = stateManager.c;
                stateManager.k();
                androidx.fragment.app.e.f((ViewGroup) fragment.F.getParent(),
                        ((FragmentInflaterFactory) this.callback).fragmentManager.F()).e();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.type) {
            case 0:
                break;
            default:
                View attached = (View) this.source;
                attached.removeOnAttachStateChangeListener(this);
                ((androidx.compose.runtime.l) this.callback).d();
                break;
        }
    }

    public ViewAttachListener(View view, androidx.compose.runtime.l target) {
        super();
        this.type = 1;
        this.source = view;
        this.callback = target;
    }
}
