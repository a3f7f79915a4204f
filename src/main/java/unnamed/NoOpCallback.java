/*
 * Base Glide lifecycle listener whose start and stop callbacks do nothing, leaving onDestroy to
 * subclasses.
 */
package unnamed;

import com.bumptech.glide.manager.LifecycleListener;

public abstract class NoOpCallback implements LifecycleListener {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
