package unnamed;

/**
 * kotlin-reflect's record-component cache: the RecordComponent getType/getAccessor pair, looked up
 * once (first getType, second getAccessor).
 */
public final class ReflectionCache {
    public static MultiRoleHolder recordComponentMethods;
}
