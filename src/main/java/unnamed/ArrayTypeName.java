/*
 * Value type for a multi-dimensional array type: a component class id plus how many array levels
 * wrap it. Equality and hashing use both fields, and the string form nests the component inside
 * one generic wrapper per level.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class ArrayTypeName {
    public final ClassId componentType;
    public final int dimensions;

    public ArrayTypeName(ClassId classId, int i) {
        this.componentType = classId;
        this.dimensions = i;
    }

    /**
     * Two instances are equal only when both the component class id and the dimension count match;
     * a second reference to the same object returns true without comparing fields.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof ArrayTypeName) && this.componentType.equals(((ArrayTypeName) obj).componentType) && this.dimensions == ((ArrayTypeName) obj).dimensions) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields with the usual multiplier of 31, so the same component at
        // different depths hashes differently.
        return Integer.hashCode(this.dimensions) + (this.componentType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // With dimensions 2 and a component printing as kotlin/Int, the two loops produce
        // "kotlin/Array<kotlin/Array<kotlin/Int>>"; with dimensions 0 only the component's own
        // text is returned.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < this.dimensions; i++) {
            builder.append("kotlin/Array<");
        }
        builder.append(this.componentType);
        for (int i2 = 0; i2 < this.dimensions; i2++) {
            builder.append(">");
        }
        return builder.toString();
    }
}
