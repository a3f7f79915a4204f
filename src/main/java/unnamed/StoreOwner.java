package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle owner that also exposes the store holding its view models.
 */
public interface StoreOwner extends LifecycleOwner {
    ModelStore getViewModelStore();
}
