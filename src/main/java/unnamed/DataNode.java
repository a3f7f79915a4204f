/*
 * A single shared change operation whose execute writes its first object argument into the slot
 * editor; objectParamName reports that argument under the name "data".
 */
package unnamed;

public final class DataNode extends ChangeOperation {
    public static final DataNode INSTANCE = new DataNode(0, 1, 1);

    public DataNode(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void execute(OperationArgs args, androidx.compose.ui.node.p position, SlotEditor editor,
            OperationContext context) {
        editor.writeData(args.getObject(0));
    }

    @Override
    public final String objectParamName(int i) {
        if (i == 0) {
            return "data";
        }
        return super.objectParamName(i);
    }
}
