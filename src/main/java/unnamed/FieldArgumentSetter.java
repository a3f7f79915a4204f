/*
 * Field accessor whose mode 1 adds a receiver check after the inherited invocation; other modes
 * behave as FieldAccessor.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldArgumentSetter extends FieldAccessor {

    public final int mode;

    public FieldArgumentSetter(Field f, boolean useThreadLocal, boolean forceLegacyAccess, int i) {
        super(f, useThreadLocal, forceLegacyAccess);
        this.mode = i;
    }

    @Override
    public void invokeWithArgs(Object[] args) {
        switch (this.mode) {
            case 1:
                super.invokeWithArgs(args);
                // Runs after the superclass call; an empty argument array checks null as the
                // receiver.
                checkReceiver(args.length == 0 ? null : args[0]);
                return;
            default:
                super.invokeWithArgs(args);
                return;
        }
    }
}
