/*
 * Creates one Config whose mode starts as ConfigMode.DEFAULT and holds it.
 */
package unnamed;

public final class ConfigHolder {

    public final Config config;

    public ConfigHolder() {
        Config config = new Config();
        config.mode = ConfigMode.DEFAULT;
        this.config = config;

    }
}
