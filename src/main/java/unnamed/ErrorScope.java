/*
 * Answers every member lookup with error placeholders instead of real declarations. A classifier
 * lookup builds an ErrorClassDescriptor named after the requested name, a variable lookup returns
 * ErrorUtils' shared error property group, and a function lookup builds a new error function on
 * each call. Name listings and getContributedDescriptors return empty collections, so the scope
 * lists nothing yet still resolves any name it is asked for. The message passed to the constructor
 * is read by toString.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.SimpleFunctionDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

public class ErrorScope implements MemberScope {
    /**
     * Debug message, formatted once in the constructor and read by toString.
     */
    public final String text;

    public ErrorScope(ErrorScopeKind scopeKind, String... formatArgs) {
        String format = scopeKind.getDebugMessage();
        // The scope kind's debug message is used as a format string with formatArgs as its
        // arguments; for example, a format with one %s and formatArgs {"x"} puts x in its place.
        // If the format needs more arguments than were given, String.format throws.
        text = String.format(format, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    @Override
    public ClassifierDescriptor getContributedClassifier(Name options, NoLookupLocation location) {
        // The requested name is the single format argument to ERROR_CLASS's debug text, and the
        // result becomes a Name through guessByFirstCharacter. Each call returns a new descriptor.
        return new ErrorClassDescriptor(Name.guessByFirstCharacter(String.format(ErrorEntity.ERROR_CLASS.getDebugText(), Arrays.copyOf(new Object[]{options}, 1))));
    }


    @Override
    public Collection getContributedVariables(Name name, NoLookupLocation location) {
        // Returns whatever getVariablesFallback returns, so overriding that public method also
        // changes this lookup.
        return getVariablesFallback(name, location);
    }

    @Override
    public Collection getContributedFunctions(Name name, NoLookupLocation location) {
        // Returns whatever getFunctionsFallback returns, so overriding that public method also
        // changes this lookup.
        return getFunctionsFallback(name, location);
    }

    @Override
    public Collection getContributedDescriptors(DescriptorKindFilter kindFilter,
                                        Function1 nameFilter) {
        return EmptyList.INSTANCE;
    }

    public Set getVariablesFallback(Name name, NoLookupLocation location) {
        // Returns the shared ErrorUtils.INSTANCE.getErrorPropertyGroup() set for every name.
        return ErrorUtils.INSTANCE.getErrorPropertyGroup();
    }

    public Set getFunctionsFallback(Name name, NoLookupLocation location) {
        // The error function is owned by ErrorUtils' error class and has empty annotations and no
        // source element. requireNonNull throws NullPointerException if ErrorUtils yields no error
        // class.
        SimpleFunctionDescriptorImpl descriptor =
                SimpleFunctionDescriptorImpl.create(Objects.requireNonNull(ErrorUtils.INSTANCE.getErrorClass()), Annotations.Companion.getEMPTY(), Name.guessByFirstCharacter(ErrorEntity.ERROR_FUNCTION.getDebugText()), Kind.DECLARATION, SourceElement.NO_SOURCE);
        EmptyList emptyList = EmptyList.INSTANCE;
        // The two leading arguments are null and the three lists are empty, so the function has no
        // parameters. Its return type is an error type, and it is OPEN with default visibility.
        descriptor.initialize(null, null, emptyList, emptyList, emptyList,
                ErrorUtils.createErrorType(ErrorTypeKind.RETURN_TYPE_FOR_FUNCTION, new String[0]), Modality.OPEN, DescriptorVisibilities.DEFAULT_VISIBILITY);
        return SetsKt.setOf(descriptor);
    }

    @Override
    public Set getFunctionNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public Set getVariableNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public Set getClassifierNames() {
        return EmptySet.INSTANCE;
    }

    public String toString() {
        return MapUtils.appendWithSuffix(new StringBuilder("ErrorScope{"), text, '}');
    }
}
