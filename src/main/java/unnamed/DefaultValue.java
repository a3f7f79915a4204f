package unnamed;

/**
 * One int value, fixed when built (SharedDefaults keeps one built with 0).
 */
public final class DefaultValue {
    public final int value;

    public DefaultValue(int value) {
        this.value = value;
    }
}
