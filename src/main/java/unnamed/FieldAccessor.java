package unnamed;

import java.lang.reflect.Field;

/**
 * Base of the field setters (kotlin-reflect's CallerImpl.FieldSetter): the arguments are the
 * receiver (for an instance field) and the new value.
 */
public abstract class FieldAccessor {
    public final Field member;
    public final boolean notNull;
    public final int arity;

    public FieldAccessor(Field field, boolean notNull, boolean requiresInstance) {
        this.member = field;
        this.notNull = notNull;
        this.arity = requiresInstance ? 2 : 1;
    }

    /** Checks the arguments of a set: their count, and no null value for a not-null property. */
    public void invokeWithArgs(Object[] args) {
        if (args.length != this.arity) {
            throw new IllegalArgumentException("Callable expects " + this.arity + " arguments, but " + args.length + " were provided.");
        }
        if (this.notNull && args[args.length - 1] == null) {
            throw new IllegalArgumentException("null is not allowed as a value for this property.");
        }
    }

    /** An object member needs the object instance as its receiver. */
    public void checkReceiver(Object receiver) {
        if (receiver == null || !this.member.getDeclaringClass().isInstance(receiver)) {
            throw new IllegalArgumentException("An object member requires the object instance passed as the first argument.");
        }
    }
}
