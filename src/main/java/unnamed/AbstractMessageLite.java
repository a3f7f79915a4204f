package unnamed;

public abstract class AbstractMessageLite implements ProtoMessage {
    /**
     * Starts at 0 for every instance. It is protected so subclasses can keep a computed hash here.
     */
    protected int memoizedHashCode = 0;
}
