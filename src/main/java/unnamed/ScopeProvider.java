/*
 * A declaration descriptor that also exposes a SourceElement through getDispatcher.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

public interface ScopeProvider extends DeclarationDescriptor {
    SourceElement getDispatcher();
}
