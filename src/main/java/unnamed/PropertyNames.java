/*
 * Static helpers that turn a property name into its getter name, keeping names that already read
 * as an is-prefixed getter, plus two name constants built once when the class loads.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.CapitalizeDecapitalizeKt;
import kotlin.text.StringsKt;

public abstract class PropertyNames {
    public static final FqName jvmFieldClassId;

    public static final ClassId repeatableContainerId;

    static {
        FqName jvmFieldName = new FqName("kotlin.jvm.JvmField");
        jvmFieldClassId = jvmFieldName;
        ClassId.topLevel(jvmFieldName);
        ClassId.topLevel(new FqName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl"));
        repeatableContainerId = ClassId.Companion.fromString("kotlin/jvm/internal/RepeatableContainer", false);
    }

    /**
     * "isOpen" stays "isOpen", "name" becomes "getName", and "island" becomes "getIsland" because
     * its third character is lowercase.
     */
    public static final String toGetterName(String name) {
        name.getClass();
        return hasIsPrefix(name) ? name : "get".concat(CapitalizeDecapitalizeKt.capitalizeAsciiOnly(name));
    }

    // True when the name starts with "is" followed by a character that is not a lowercase ASCII letter
    public static final boolean hasIsPrefix(String name) {
        name.getClass();
        // The length test rejects a bare "is" before charAt(2) could go out of range, and the
        // prefix match is case-sensitive.
        if (StringsKt.startsWith(name, "is", false) && name.length() != 2) {
            char charAt = name.charAt(2);
            if (Intrinsics.compare(97, charAt) > 0 || Intrinsics.compare(charAt, 122) > 0) {
                return true;
            }
        }
        return false;
    }
}
