/*
 * Exposes the annotations stored in a TypeAttributes set, looked up through an accessor keyed by
 * the registered id of AnnotationsTypeAttribute.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.AnnotationsTypeAttribute
import kotlin.reflect.jvm.internal.impl.types.TypeAttribute
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.util.NullableArrayMapAccessor

/**
 * The id is obtained once, when this top-level property is initialized, and is reused for every
 * lookup.
 */
val annotationsAttributeKey: NullableArrayMapAccessor<TypeAttribute<*>, TypeAttribute<*>, AnnotationsTypeAttribute> =
    NullableArrayMapAccessor(TypeAttributes::Companion.get().getId(AnnotationsTypeAttribute::class))

/**
 * This falls back to Annotations.EMPTY when nothing is stored under the key's id.
 */
val TypeAttributes.annotations: Annotations
    get() = annotationsAttributeKey.getValue(this, TypeAttributes::annotations)?.annotations ?: Annotations::Companion.get().getEMPTY()
