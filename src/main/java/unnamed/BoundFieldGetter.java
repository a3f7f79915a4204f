/*
 * Reflective caller that reads one field from a target fixed at construction; call first checks
 * the arguments through CallerChecks, then returns the field's value from that target.
 */
package unnamed;

import java.lang.reflect.Field;

public final class BoundFieldGetter extends FieldCaller implements ReflectionCaller {

    public final Object target;

    public BoundFieldGetter(final Field field, final Object target) {
        super(field, false);
        this.target = target;
    }

    @Override
    public final Object call(final Object[] rawArguments) throws IllegalAccessException {
        CallerChecks.checkArguments(this, rawArguments);
        return ((Field) member).get(target);
    }
}
