package unnamed;

/**
 * Immutable triple of descriptor, resolver and flags, all set once in the constructor.
 */
public final class ClassDescriptorEntry {
    public final PropertyInfo descriptor;
    public final ListItemHolder resolver;
    public final int flags;

    public ClassDescriptorEntry(PropertyInfo propertyInfo, ListItemHolder listItemHolder, int i) {
        this.descriptor = propertyInfo;
        this.resolver = listItemHolder;
        this.flags = i;
    }
}
