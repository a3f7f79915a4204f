package unnamed;

import java.util.LinkedHashSet;

public abstract class MimeTypes {
    public static final LinkedHashSet SUPPORTED_TYPES;
    public static final ClassId DEFAULT_TYPE;

    static {
        Iterable iterable = CollectionUtils.listOf(new QualifiedName[]{TypeNames.BASE, TypeNames.CORE, TypeNames.EXTENDED, TypeNames.COMMON, TypeNames.SHARED, TypeNames.PLATFORM});
        // LinkedHashSet keeps the listed order and drops duplicate ClassIds. DEFAULT_TYPE is kept
        // outside this set.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (QualifiedName name : (Iterable<QualifiedName>) iterable) {
            linkedHashSet.add(ClassId.of(name));
        }
        SUPPORTED_TYPES = linkedHashSet;
        DEFAULT_TYPE = ClassId.of(TypeNames.DEFAULT);
    }
}
