package unnamed;

import androidx.datastore.preferences.protobuf.MessageLite;

/**
 * Exposes a MessageLite and whether the holder is initialized.
 */
public interface DescriptorHolder {
    MessageLite getDescriptor();
    boolean isInitialized();
}
