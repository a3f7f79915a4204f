/*
 * Lookup interface for the members of a Kotlin scope. Callers can ask for contributed functions,
 * variables and classifiers by name and lookup location, list the name sets, or filter every
 * descriptor by kind and name.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

public interface MemberScope {
    /**
     * Exposes the library MemberScope companion through this interface.
     */
    kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope.Companion Companion = kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope.Companion;

    /**
     * The first argument chooses the descriptor kinds, and the function decides which names are
     * included.
     */
    Collection getContributedDescriptors(DescriptorKindFilter location, Function1 nameFilter);
    Set getFunctionNames();
    Set getVariableNames();
    Collection getContributedVariables(Name name, NoLookupLocation location);
    ClassifierDescriptor getContributedClassifier(Name name, NoLookupLocation location);
    Set getClassifierNames();
    Collection getContributedFunctions(Name name, NoLookupLocation location);
}
