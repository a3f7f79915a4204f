package unnamed;

/**
 * Shared default values of a message kind, built with the count of defaults it holds.
 */
public final class DefaultsHolder {
    public final int count;

    public DefaultsHolder(int count) {
        this.count = count;
    }
}
