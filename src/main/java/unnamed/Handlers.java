package unnamed;

/**
 * The handler SharedStateRef starts with.
 */
public final class Handlers {
    public static final Handlers DEFAULT = new Handlers();
}
