package unnamed;

import androidx.datastore.preferences.protobuf.MessageLite;
import androidx.datastore.preferences.protobuf.WireFormat.FieldType;

/**
 * The key and value field types of a map entry and its default entry; the int is the entry
 * kind the caller passes.
 */
public final class EntryMetadata {
    public final FieldType keyType;
    public final FieldType valueType;
    public final MessageLite defaultInstance;
    public final int kind;

    public EntryMetadata(FieldType keyType, FieldType valueType, MessageLite defaultInstance, int kind) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultInstance = defaultInstance;
        this.kind = kind;
    }
}
