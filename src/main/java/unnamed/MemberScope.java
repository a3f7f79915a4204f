package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

/**
 * Name lookups: functions, variables and classifiers each have a set of names and a query by name.
 */
public interface MemberScope {
    kotlin.reflect.jvm.internal.impl.resolve.scopes.c Companion = kotlin.reflect.jvm.internal.impl.resolve.scopes.c.a;

    Collection getContributedDescriptors(NameFilterLocation location, Function1 nameFilter);
    Set getFunctionNames();
    Set getVariableNames();
    Collection getContributedVariables(CopyOptions name, NoLookupLocation location);
    ClassifierDescriptorLike getContributedClassifier(CopyOptions name, NoLookupLocation location);
    Set getClassifierNames();
    Collection getContributedFunctions(CopyOptions name, NoLookupLocation location);
}
