package unnamed;

/**
 * Annotation collection that can also be queried by qualified name.
 */
public interface Annotations2 extends Iterable, ListCursorMarker {
    boolean containsAnnotation(QualifiedName fqName);

    boolean isEmpty();

    AnnotationDescriptor findAnnotation(QualifiedName fqName);
}
