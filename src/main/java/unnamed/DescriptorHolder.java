package unnamed;

/**
 * Exposes a ProtoMessage and whether the holder is initialized.
 */
public interface DescriptorHolder {
    ProtoMessage getDescriptor();
    boolean isInitialized();
}
