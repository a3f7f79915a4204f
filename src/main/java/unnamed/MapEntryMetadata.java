package unnamed;

import androidx.datastore.preferences.protobuf.WireFormat.FieldType;

public final class MapEntryMetadata {
  public final EntryMetadata metadata;

  public MapEntryMetadata(FieldType keyType, FieldType valueType, ProtoMessage defaultInstance) {
    // Key and value types come from the caller, and 19 is always passed as the fourth argument.
    this.metadata = new EntryMetadata(keyType, valueType, defaultInstance, 19);
  }
}
