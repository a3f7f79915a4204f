package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public class ErrorScope implements MemberScope {
    public final String text;

    public ErrorScope(ErrorScopeKind scopeKind, String... formatArgs) {
        String format = scopeKind.a();
        // The scope kind's format template is filled with formatArgs once, and the result is kept
        // for toString.
        text = String.format(format, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    @Override
    public ClassifierDescriptorLike getContributedClassifier(CopyOptions options, NoLookupLocation location) {
        // Every call returns a new error class descriptor whose name is the error-class template
        // formatted with options.
        return new ErrorClassDescriptor(CopyOptions.fromString(String.format(ErrorEntity.ERROR_CLASS.a(), Arrays.copyOf(new Object[]{options}, 1))));
    }


    @Override
    public Collection getContributedVariables(CopyOptions name, NoLookupLocation location) {
        return getVariablesFallback(name, location);
    }

    @Override
    public Collection getContributedFunctions(CopyOptions name, NoLookupLocation location) {
        return getFunctionsFallback(name, location);
    }

    @Override
    public Collection getContributedDescriptors(NameFilterLocation kindFilter,
                                        Function1 nameFilter) {
        // Always empty, although the by-name lookups below return error descriptors.
        return EmptyList.a;
    }

    public Set getVariablesFallback(CopyOptions name, NoLookupLocation location) {
        // Returns the shared ErrorUtils.errorVariables set for every name.
        return ErrorUtils.errorVariables;
    }

    public Set getFunctionsFallback(CopyOptions name, NoLookupLocation location) {
        // A fresh error function descriptor is built on each call with no receivers, no parameters
        // and an error return type; the set holds only that one descriptor.
        SimpleFunctionDescriptor descriptor =
                new ErrorFunctionDescriptor(Objects.requireNonNull(ErrorUtils.errorClass), null, Singletons.annotations, CopyOptions.fromString(ErrorEntity.ERROR_FUNCTION.a()), Kind.DECLARATION, SourceElement.noSource);
        EmptyList emptyList = EmptyList.a;
        descriptor.initialize(null, null, emptyList, emptyList, emptyList,
                ErrorUtils.createErrorType(ErrorTypeKind.RETURN_TYPE_FOR_FUNCTION, new String[0]), Modality.OPEN, Visibilities.defaultVisibility);
        return SetUtils.setOf(descriptor);
    }

    @Override
    public Set getFunctionNames() {
        // The name sets are always empty, so this scope never lists names.
        return EmptySet.a;
    }

    @Override
    public Set getVariableNames() {
        return EmptySet.a;
    }

    @Override
    public Set getClassifierNames() {
        return EmptySet.a;
    }

    public String toString() {
        // Renders as "ErrorScope{" + text + "}".
        return MapUtils.appendWithSuffix(new StringBuilder("ErrorScope{"), text, '}');
    }
}
