package unnamed;

/**
 * Base of a message read from a ProtoInput; it keeps the input it was built from.
 */
public abstract class ProtoMessageBase {
    public final ProtoInput input;

    public ProtoMessageBase(ProtoInput input) {
        this.input = input;
    }
}
