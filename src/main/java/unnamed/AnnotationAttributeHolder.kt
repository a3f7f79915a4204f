package unnamed

val annotationsAttributeKey: AttributeKey = AttributeKey(0, 0).apply {
    id = TypeAttributes.b.a(AnnotationsTypeAttribute::class)
}

/**
 * This falls back to Annotations2.Empty when nothing is stored under the key's id.
 */
val TypeAttributes.annotations: Annotations2
    get() = (a[annotationsAttributeKey.id] as AnnotationsTypeAttribute?)?.a ?: Annotations2.Empty
