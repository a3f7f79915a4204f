package unnamed;

/**
 * The configuration a ConfigHolder starts with.
 */
public final class Config {
    public ConfigMode mode;
}
