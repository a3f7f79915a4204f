/*
 * Holds one shared DefaultValue, built with 0 when the class loads.
 */
package unnamed;

public abstract class SharedDefaults {

    public static final DefaultValue INSTANCE;

    static {
        INSTANCE = new DefaultValue(0);
    }
}
