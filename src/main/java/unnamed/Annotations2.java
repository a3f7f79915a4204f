/*
 * Declares read-only annotation queries keyed by FqName over an iterable collection: a presence
 * check, a single-descriptor lookup and an emptiness test.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;

public interface Annotations2 extends Iterable, KMappedMarker {
    boolean containsAnnotation(FqName fqName);

    boolean isEmpty();

    AnnotationDescriptor findAnnotation(FqName fqName);
}
