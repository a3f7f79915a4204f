/*
 * Message builder that simply hands the given GeneratedMessageLite instance to the builder base
 * class.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class ProtoSchemaAdapter extends GeneratedMessageLite.Builder {
    public ProtoSchemaAdapter(GeneratedMessageLite input) {
        super(input);
    }
}
