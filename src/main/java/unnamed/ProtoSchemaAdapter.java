package unnamed;

/**
 * Passes the input straight to the base class and adds no behaviour.
 */
public final class ProtoSchemaAdapter extends ProtoSchemaBase {
    public ProtoSchemaAdapter(androidx.datastore.preferences.protobuf.e input) {
        super(input);
    }
}
