package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * Reports its type as an KotlinType.
 */
public interface TypeProvider {

    KotlinType getType();
}
