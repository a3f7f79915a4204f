package unnamed;

/**
 * Pairs a value with the CopyOptions passed to the superclass constructor. The value is stored as
 * given, with no null check.
 */
public final class TaggedValue extends OptionsHolder {
    public final Object value;

    public TaggedValue(CopyOptions opts, Object value) {
        super(opts);
        this.value = value;
    }
}
