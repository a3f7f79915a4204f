/*
 * Value record describing a binary version mismatch for a class: the versions found and expected,
 * the file path and the class id. Equality, hashing and the string form all use all six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class IncompatibleVersionError {
    public final Object actualVersion;
    public final Object compilerVersion;
    public final Object languageVersion;
    /**
     * Used in equals and hashCode without a null check, so it must not be null.
     */
    public final BinaryVersion expectedVersion;
    public final String filePath;
    public final ClassId classId;

    public IncompatibleVersionError(Object actualVersion, Object compilerVersion, BinaryVersion languageVersion, BinaryVersion expectedVersion, String filePath, ClassId classId) {
        this.actualVersion = actualVersion;
        this.compilerVersion = compilerVersion;
        // Stored in an Object field, so equals and hashCode handle it as a plain object that may
        // be null.
        this.languageVersion = languageVersion;
        this.expectedVersion = expectedVersion;
        this.filePath = filePath;
        this.classId = classId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // actualVersion, expectedVersion, filePath and classId are compared directly and must
            // be non-null; the compiler and language versions go through Intrinsics.areEqual,
            // which treats two nulls as equal.
            if ((obj instanceof IncompatibleVersionError) && this.actualVersion.equals(((IncompatibleVersionError) obj).actualVersion) && Intrinsics.areEqual(this.compilerVersion, ((IncompatibleVersionError) obj).compilerVersion) && Intrinsics.areEqual(this.languageVersion, ((IncompatibleVersionError) obj).languageVersion) && this.expectedVersion.equals(((IncompatibleVersionError) obj).expectedVersion) && this.filePath.equals(((IncompatibleVersionError) obj).filePath) && this.classId.equals(((IncompatibleVersionError) obj).classId)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the multiply-by-31 chain over the fields in declaration order, counting a null
        // compiler or language version as 0, so any two equal instances produce the same hash.
        int hashCode = this.actualVersion.hashCode() * 31;
        Object compilerVersion = this.compilerVersion;
        int hashCode2 = (hashCode + (compilerVersion == null ? 0 : compilerVersion.hashCode())) * 31;
        Object languageVersion = this.languageVersion;
        return this.classId.hashCode() + StringHelpers.hashWith((this.expectedVersion.hashCode() + ((hashCode2 + (languageVersion != null ? languageVersion.hashCode() : 0)) * 31)) * 31, 31, this.filePath);
    }

    @Override
    public final String toString() {
        // The printed name ends in "Data" even though the class name does not.
        return "IncompatibleVersionErrorData(actualVersion=" + this.actualVersion + ", compilerVersion="
                + this.compilerVersion + ", languageVersion=" + this.languageVersion + ", expectedVersion="
                + this.expectedVersion + ", filePath=" + this.filePath + ", classId=" + this.classId + ")";
    }
}
