/*
 * A multi-purpose adapter whose int kind decides how test and toString behave. Around that it
 * bundles several separate jobs. It opens files read-only as ParcelFileDescriptor and closes them
 * again, and it looks up items for a service entry. Static helpers pick Kotlin reflection type
 * projections and captured types. Another static helper handles an input method's
 * delete-around-cursor request by removing whole MarkupSpan spans. The instance methods share no
 * state except kind, and the static helpers take all input as parameters. accept and run do
 * nothing, and getType always throws IllegalStateException.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.Selection;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class FileDescriptorAdapter implements MetadataSink, Lookup, TypeProvider, Sink, Cleanable, Sized, Visitable, Resolver, Tagged {
    public final int kind;
    public FileDescriptorAdapter(int kind) {
        this.kind = kind;
    }
    public FileDescriptorAdapter(ModuleHolder holder, Iterable key) {
        // Fixes kind at 29, which matches neither the case in test nor either case in toString.
        this.kind = 29;
        String typeKey = ModuleHolder.defaultKey;
        new ConcurrentHashMap<>(3, 1.0F, 2);
    }
    public static TypeProjection createTypeProjection(ClassifierOwner owner,
                                                      TypeUsage attr,
                                                      kotlin.reflect.jvm.internal.impl.types.g erasure,
                                                      KotlinType upperBound) {
        // Only raw usages keep their own flexibility; every other usage is copied as INFLEXIBLE
        // before the switch below.
        if (!attr.isRaw) {
            attr = TypeUsage.copy(attr, JavaTypeFlexibility.INFLEXIBLE, false, null, null, 61);
        }
        // Ordinals 0 and 1 fall through to the variance logic. Ordinal 2 returns the upper bound
        // as an invariant projection, and any other ordinal throws through
        // throwNoWhenBranchMatched.
        int ordinal = attr.flexibility.ordinal();
        Variance variance = Variance.INVARIANT;
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                return new TypeProjectionImpl(upperBound, variance);
            }
            ThrowHelper.throwNoWhenBranchMatched();
            return null;
        }
        // When the owner's variance does not allow out position, the result is an invariant
        // projection of a type built from owner.
        if (!owner.getVariance().allowsOutPosition()) {
            return new TypeProjectionImpl(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.e(owner).n(), variance);
        }
        Collection parameters = upperBound.getConstructor().getParameters();
        // An upper bound whose constructor has parameters is out-projected; only a parameterless
        // constructor leads to a star projection for owner.
        if (!parameters.isEmpty()) {
            return new TypeProjectionImpl(upperBound, Variance.OUT_VARIANCE);
        }
        return TypeUtils.makeStarProjection(owner, attr);
    }
    /**
     * Deletes text around a collapsed cursor, but only when the computed range overlaps at least
     * one MarkupSpan, and then the range grows to cover those spans whole. It returns true only
     * when a deletion happened; any other outcome returns false and leaves the text untouched.
     */
    public static boolean handleDeleteSurroundingText(EditorHandle editorHandle, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        // A null editable, a negative length, no selection or a non-empty selection all return
        // false without editing.
        if (editable != null && beforeLength >= 0 && afterLength >= 0) {
            int selStart = Selection.getSelectionStart(editable);
            int selEnd = Selection.getSelectionEnd(editable);
            if (selStart != -1 && selEnd != -1 && selStart == selEnd) {
                int end;
                if (inCodePoints) {
                    int remainingBefore = Math.max(beforeLength, 0);
                    int textLength = editable.length();
                    // Step back by code points; a broken surrogate pair makes the range invalid
                    findStart: {
                        if (selStart >= 0 && textLength >= selStart && remainingBefore >= 0) {
                            invalidStart: while (true) {
                                // Resets per code point: after a surrogate pair completes, the
                                // inner loop breaks and this outer loop restarts with no half pair
                                // pending.
                                boolean pendingSurrogate = false;
                                while (true) {
                                    if (remainingBefore == 0) {
                                        break findStart;
                                    }
                                    // Each step moves one char back. A plain char counts as one
                                    // code point, and a low surrogate waits for a high surrogate
                                    // before it. A lone high surrogate or an unmatched low
                                    // surrogate invalidates the range. Example: in "a" plus an
                                    // emoji, with the cursor at 3 and beforeLength 1, index 2
                                    // (low) and index 1 (high) count once, giving start 1.
                                    if (--selStart < 0) {
                                        if (pendingSurrogate) {
                                            break invalidStart;
                                        }
                                        // Running off the front with no half pair pending clamps
                                        // the start to 0 instead of failing.
                                        selStart = 0;
                                        break findStart;
                                    }
                                    char cCharAt = editable.charAt(selStart);
                                    if (pendingSurrogate) {
                                        if (!Character.isHighSurrogate(cCharAt)) {
                                            break invalidStart;
                                        }
                                        remainingBefore--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(cCharAt)) {
                                        remainingBefore--;
                                        continue;
                                    }
                                    if (Character.isHighSurrogate(cCharAt)) {
                                        break invalidStart;
                                    }
                                    pendingSurrogate = true;
                                }
                            }
                        }
                        // Reached when the starting checks fail or through invalidStart; -1 marks
                        // the start as unusable.
                        selStart = -1;
                    }
                    int remainingAfter = Math.max(afterLength, 0);
                    end = editable.length();
                    // Step forward by code points; a broken surrogate pair makes the range invalid
                    findEnd: {
                        if (selEnd >= 0 && end >= selEnd && remainingAfter >= 0) {
                            invalidEnd: while (true) {
                                boolean pendingSurrogate = false;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        // Stepping forward mirrors the backward walk, with a high
                                        // surrogate needing a low one after it. Example: with the
                                        // cursor at 0 before an emoji then "b", and afterLength 1,
                                        // indexes 0 and 1 form one code point, so end is 2.
                                        end = selEnd;
                                        break findEnd;
                                    }
                                    if (selEnd >= end) {
                                        if (pendingSurrogate) {
                                            break invalidEnd;
                                        }
                                        // Hitting the text end with no half pair pending keeps end
                                        // at editable.length().
                                        break findEnd;
                                    }
                                    char cCharAt = editable.charAt(selEnd);
                                    if (pendingSurrogate) {
                                        if (!Character.isLowSurrogate(cCharAt)) {
                                            break invalidEnd;
                                        }
                                        remainingAfter--;
                                        selEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(cCharAt)) {
                                        remainingAfter--;
                                        selEnd++;
                                        continue;
                                    }
                                    if (Character.isLowSurrogate(cCharAt)) {
                                        break invalidEnd;
                                    }
                                    selEnd++;
                                    pendingSurrogate = true;
                                }
                            }
                        }
                        // -1 marks the end as unusable, so the check below returns false.
                        end = -1;
                    }
                    if (selStart == -1 || end == -1) {
                        return false;
                    }
                } else {
                    // Counting in chars just clamps to [0, length]; e.g. cursor 5 with
                    // beforeLength 10 gives start 0.
                    selStart = Math.max(selStart - beforeLength, 0);
                    end = Math.min(selEnd + afterLength, editable.length());
                }
                // Each span overlapping the range widens the range to that span's full extent, so
                // spans touched by the requested range are removed entirely.
                MarkupSpan[] markupSpanArr = editable.getSpans(selStart, end, MarkupSpan.class);
                // With no span in range nothing is deleted and false is returned, even for
                // positive lengths.
                if (markupSpanArr != null && markupSpanArr.length > 0) {
                    for (MarkupSpan markupSpan : markupSpanArr) {
                        int spanStart = editable.getSpanStart(markupSpan);
                        int spanEnd = editable.getSpanEnd(markupSpan);
                        selStart = Math.min(spanStart, selStart);
                        end = Math.max(spanEnd, end);
                    }
                    int deleteStart = Math.max(selStart, 0);
                    int deleteEnd = Math.min(end, editable.length());
                    // The batch edit groups the deletion into a single update for the editor.
                    editorHandle.beginBatchEdit();
                    editable.delete(deleteStart, deleteEnd);
                    editorHandle.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Returns a CapturedTypeImpl unchanged. Otherwise, when the type qualifies, it wraps the
     * type's non-nullable lower bound in a new CapturedTypeImpl, and returns null when it does
     * not.
     */
    public static CapturedTypeImpl toCapturedType(CapturedType type, boolean to_approximate) {
        if (type instanceof CapturedTypeImpl) {
            return (CapturedTypeImpl) type;
        }
        type.getConstructor();
        boolean applicable;
        // A type qualifies only if its classifier is a ClassifierOwner or it is a checker.c
        // instance. A classifier that is a non-reified TypeParameterLike qualifies at once.
        if (!(type.getConstructor().getClassifier() instanceof ClassifierOwner) && !(type instanceof kotlin.reflect.jvm.internal.impl.types.checker.c)) {
            applicable = false;
        } else {
            ClassifierDescriptorLike typeConstructor = type.getConstructor().getClassifier();
            TypeParameterLike kotlinType = typeConstructor instanceof TypeParameterLike ? (TypeParameterLike) typeConstructor : null;
            applicable = true;
            if (kotlinType == null || kotlinType.reified) {
                // For other classifiers, with to_approximate and a ClassifierOwner classifier, the
                // type's nullability decides. Otherwise the type qualifies when its lower bound
                // has no not-null supertype.
                applicable = to_approximate && type.getConstructor().getClassifier() instanceof ClassifierOwner
                        ? TypeUtils.isNullableType(type)
                        : !NullabilityChecker.hasNotNullSupertype(CommonUtils.createTypeCheckerState(false, null, 24), FlexibleTypes.lowerIfFlexible(type), SupertypesPolicy.LOWER_IF_FLEXIBLE);
            }
        }
        if (applicable) {
            if (type instanceof FlexibleType) {
                FlexibleType flexibleType = (FlexibleType) type;
                Intrinsics.areEqual(flexibleType.lowerBound.getConstructor(), flexibleType.upperBound.getConstructor());
            }
            // makeNullableAsSpecified(false) strips nullability from the lower bound before it is
            // captured.
            return new CapturedTypeImpl(FlexibleTypes.lowerIfFlexible(type).makeNullableAsSpecified(false), to_approximate);
        }
        return null;
    }

    /**
     * Pairs with openFile and closeResource: the loaded data class is ParcelFileDescriptor.
     */
    @Override
    public Class getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public Object openFile(File file) throws FileNotFoundException {
        // Files open read-only, and a missing file makes open throw FileNotFoundException.
        int mode = ParcelFileDescriptor.MODE_READ_ONLY;
        return ParcelFileDescriptor.open(file, mode);
    }

    @Override
    public Iterable getItems(Object key) {
        // A null entry or a null values collection yields Kotlin's EmptyList, so callers always
        // get an Iterable.
        ServiceEntry serviceEntry = (ServiceEntry) key;
        Collection collection = serviceEntry != null ? serviceEntry.getValues() : null;
        return collection != null ? (Iterable) collection : EmptyList.INSTANCE;
    }

    @Override
    public void closeResource(Object fd) throws IOException {
        // Anything that is not a ParcelFileDescriptor fails here with ClassCastException.
        ParcelFileDescriptor fileDescriptor = (ParcelFileDescriptor) fd;
        fileDescriptor.close();
    }

    @Override
    public KotlinType getType() {
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public void accept(Object value) {}

    @Override
    public void run() {}

    @Override
    public boolean test(Object o) {
        // Only kind 14 answers true; every other kind throws from throw null.
        switch (kind) {
            case 14:
                return true;
            default:
                throw null;
        }
    }

    @Override
    public String toString() {
        // Kinds 13 and 27 return fixed names; all others use Object's default text.
        switch (kind) {
            case 13:
                return "EmptyAction";
            case 27:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
