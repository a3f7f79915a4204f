/*
 * At class load, builds the class ids of six top-level annotation names as SUPPORTED_TYPES, plus a
 * separate DEFAULT_TYPE for the repeatable annotation.
 */
package unnamed;

import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class MimeTypes {
    public static final LinkedHashSet SUPPORTED_TYPES;
    public static final ClassId DEFAULT_TYPE;

    static {
        // The LinkedHashSet keeps these six ids in listed order for iteration and would collapse
        // any duplicate.
        Iterable iterable = CollectionsKt.listOf(new FqName[]{JvmAnnotationNames.METADATA_FQ_NAME, JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION, JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION, JvmAnnotationNames.TARGET_ANNOTATION, JvmAnnotationNames.RETENTION_ANNOTATION, JvmAnnotationNames.DOCUMENTED_ANNOTATION});
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (FqName name : (Iterable<FqName>) iterable) {
            linkedHashSet.add(ClassId.topLevel(name));
        }
        SUPPORTED_TYPES = linkedHashSet;
        // REPEATABLE_ANNOTATION is kept out of SUPPORTED_TYPES, so a membership check on the set
        // never matches DEFAULT_TYPE.
        DEFAULT_TYPE = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION);
    }
}
