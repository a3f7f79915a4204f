/*
 * Protocol message type created from a ProtoInput stream. It also exposes a shared empty
 * DefaultsHolder.
 */
package unnamed;

public final class ProtoDefaultHolder extends ProtoMessageBase {
    public static final DefaultsHolder EMPTY_DEFAULTS = new DefaultsHolder(0);

    public ProtoDefaultHolder(ProtoInput protoInputStream) {
        super(protoInputStream);
    }
}
