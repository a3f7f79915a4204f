package unnamed;

/** kotlin-reflect's CallableMemberDescriptor as NullableType (a FunctionDescriptor) extends it; no member is called. */
public interface DeclarationRef {
}
