/*
 * Begins delayed view transitions on a scene root, using by default a TransitionGroup of a fade, a
 * bounds change and another fade added in that order with playTogether false.
 * beginDelayedTransition marks the root pending, pauses transitions already running on it,
 * captures start values on a clone, and registers a TransitionStarter as both attach-state and
 * pre-draw listener.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public abstract class SceneTransitions {
    public static final TransitionGroup defaultTransition;

    static {
        TransitionGroup group = new TransitionGroup();
        group.playTogether = false;
        group.addTransition(new FadeTransition(2));
        group.addTransition(new BoundsTransition());
        group.addTransition(new FadeTransition(1));
        defaultTransition = group;
        runningTransitions = new ThreadLocal();
        pendingScenes = new ArrayList<>();
    }

    public static final ThreadLocal runningTransitions;
    public static final ArrayList<ViewGroup> pendingScenes;

    public static void beginDelayedTransition(ViewGroup sceneRoot, ViewTransition transition) {
        // A root already in pendingScenes, or one not yet laid out, is skipped entirely, so
        // repeated calls add no second transition while the root stays pending.
        if (!pendingScenes.contains(sceneRoot)) {
            WeakHashMap viewMap = ViewCompatHelper.viewMap;
            if (sceneRoot.isLaidOut()) {
                pendingScenes.add(sceneRoot);
                ViewTransition chosen;
                if (transition == null) {
                    chosen = defaultTransition;
                } else {
                    chosen = transition;
                }

                // Start values go onto the clone, so the chosen instance, possibly the shared
                // defaultTransition, is not touched by this call.
                ViewTransition copy = chosen.clone();
                ArrayList running = (ArrayList) getRunningTransitions().get(sceneRoot);
                if (running != null && running.size() > 0) {
                    // Each transition already running on this root is paused before the new start
                    // values are captured.
                    for (Iterator iterator = running.iterator(); iterator.hasNext(); ((ViewTransition)iterator.next()).pause(sceneRoot)) {
                    }
                }

                if (copy != null) {
                    copy.captureValues(sceneRoot, true);
                }

                // A root that already has a current-scene tag goes to IllegalResumeGuard.fail()
                // instead of getting a starter.
                if (sceneRoot.getTag(R.id.transition_current_scene) == null) {
                    sceneRoot.setTag(R.id.transition_current_scene, null);
                    if (copy != null) {
                        TransitionStarter starter = new TransitionStarter();
                        starter.transition = copy;
                        starter.sceneRoot = sceneRoot;
                        sceneRoot.addOnAttachStateChangeListener(starter);
                        sceneRoot.getViewTreeObserver().addOnPreDrawListener(starter);
                    }
                } else {
                    IllegalResumeGuard.fail();
                }
            }
        }
    }

    /**
     * The per-thread map is held through a WeakReference; when none exists for this thread or it
     * was cleared, a new empty map is stored and returned.
     */
    public static ArrayBackedMap getRunningTransitions() {
        ThreadLocal local = runningTransitions;
        WeakReference reference = (WeakReference) local.get();
        ArrayBackedMap map;
        if (reference != null) {
            map = (ArrayBackedMap) reference.get();
            if (map != null) {
                return map;
            }
        }

        map = new ArrayBackedMap(0);
        local.set(new WeakReference(map));
        return map;
    }
}
