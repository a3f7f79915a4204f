package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Pairs a value with the Name passed to the superclass constructor. The value is stored as
 * given, with no null check.
 */
public final class TaggedValue extends OptionsHolder {
    public final Object value;

    public TaggedValue(Name opts, Object value) {
        super(opts);
        this.value = value;
    }
}
