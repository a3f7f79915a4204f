package unnamed;

import androidx.viewbinding.ViewBinding;

/**
 * Base type of the generated-style bindings in com.melvitec.metis.databinding: a plain
 * androidx ViewBinding, whose getRoot() returns the inflated layout's root view.
 */
public interface ViewBindingRoot extends ViewBinding {
}
