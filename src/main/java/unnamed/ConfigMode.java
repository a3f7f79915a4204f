package unnamed;

/**
 * How a Config is set up; ConfigHolder starts with DEFAULT.
 */
public enum ConfigMode {
    DEFAULT
}
