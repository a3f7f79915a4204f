/*
 * Hands an existing Annotations2 to DelegatingAnnotations as its delegate and adds no behavior of
 * its own.
 */
package unnamed;

public final class AnnotationsDelegate extends DelegatingAnnotations {

    public AnnotationsDelegate(Annotations2 delegate, SinceKotlinInfoTable sinceKotlinInfoTable) {
        super(delegate);
    }

    public AnnotationsDelegate(Annotations2 delegate) {
        super(delegate);
    }
}
