package unnamed;

/** kotlin-reflect's FunctionDescriptor.CopyBuilder as NullableType.newCopyBuilder returns it; no member is called. */
public interface CopyBuilderRef {
}
