/*
 * Wraps an EntryMetadata built from the key type, value type and default message, with a fixed 19
 * as its fourth argument.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.WireFormat.FieldType;
import androidx.datastore.preferences.protobuf.MessageLite;

public final class MapEntryMetadata {
  public final EntryMetadata metadata;

  public MapEntryMetadata(FieldType keyType, FieldType valueType, MessageLite defaultInstance) {
    this.metadata = new EntryMetadata(keyType, valueType, defaultInstance, 19);
  }
}
