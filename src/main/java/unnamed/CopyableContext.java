package unnamed;

public interface CopyableContext extends BaseContext, ScopedContext {
    CopyableContext copyWith(OwnerContext owner, CopyOptions copyOptions, int i);
}
