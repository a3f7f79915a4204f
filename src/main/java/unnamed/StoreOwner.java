/*
 * A lifecycle owner that also provides a ViewModelStore for its view models.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

public interface StoreOwner extends LifecycleOwner {
    ViewModelStore getViewModelStore();
}
