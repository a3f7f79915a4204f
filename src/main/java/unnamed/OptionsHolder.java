package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Base of TaggedValue: keeps the name it was built with.
 */
public abstract class OptionsHolder {
    public final Name name;

    public OptionsHolder(Name name) {
        this.name = name;
    }
}
