/*
 * Wraps another Annotations2 and forwards each of the four queries unchanged. The class is
 * abstract, so it is used through subclasses, which can override single queries and keep the rest
 * forwarded.
 */
package unnamed;

import java.util.Iterator;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;

/** kotlin-reflect's delegating Annotations: every query goes to the wrapped annotations. */
public abstract class DelegatingAnnotations implements Annotations2 {
    /**
     * Set once at construction, and every answer below comes from it.
     */
    private final Annotations2 delegate;

    public DelegatingAnnotations(Annotations2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean containsAnnotation(FqName fqName) {
        return delegate.containsAnnotation(fqName);
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public AnnotationDescriptor findAnnotation(FqName fqName) {
        return delegate.findAnnotation(fqName);
    }

    @Override
    public Iterator iterator() {
        // Returns the delegate's own iterator, so it walks the same annotations in the same order.
        return delegate.iterator();
    }
}
