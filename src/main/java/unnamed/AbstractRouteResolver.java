/*
 * Abstract ClassDescriptor with two MemberScope lookups for a KotlinTypeRefiner, one of which also
 * takes a TypeSubstitution; concrete subclasses supply both.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public abstract class AbstractRouteResolver implements ClassDescriptor {

    public abstract MemberScope resolveWithContext(TypeSubstitution context,
            KotlinTypeRefiner routeRequest);

    public abstract MemberScope resolve(KotlinTypeRefiner routeRequest);
}
