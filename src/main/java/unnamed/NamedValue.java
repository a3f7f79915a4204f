/*
 * Implements the Kotlin reflection Check contract with a fixed name. getDescription returns that
 * name, and invoke runs Check's default behaviour for the given function descriptor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.util.Check;

/**
 * Holds a name and a kind code. The kind does not affect getDescription or invoke.
 */
public abstract class NamedValue implements Check {
   public final String name;
   public final int kind;

    public NamedValue(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final String getDescription() {
        int currentKind = this.kind;
        return this.name;
    }

    @Override
    public final String invoke(FunctionDescriptor descriptor) {
        switch (this.kind) {
            case 0:
                // Runs the default invoke body from Check against the descriptor. That body relies
                // on check, which this abstract class does not define itself.
                return Check.DefaultImpls.invoke(this, descriptor);
            default:
                return Check.DefaultImpls.invoke(this, descriptor);
        }
    }
}
