package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

/**
 * Base of the field getters (kotlin-reflect's CallerImpl.FieldGetter): an instance field takes its
 * receiver as the one argument; a static or bound one takes none.
 */
public abstract class FieldCaller {
    public final Member member;
    public final int arity;

    public FieldCaller(Field field, boolean requiresInstance) {
        this.member = field;
        this.arity = requiresInstance ? 1 : 0;
    }

    public int getArity() {
        return this.arity;
    }
}
