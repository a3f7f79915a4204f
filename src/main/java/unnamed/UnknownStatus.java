package unnamed;

public final class UnknownStatus extends NamedFlag {
    /**
     * Shared instance named unknown, with its flag false.
     */
    public static final UnknownStatus UNKNOWN = new UnknownStatus("unknown", false);

    public UnknownStatus(String name, boolean flag) {
        super(name, flag);
    }
}
