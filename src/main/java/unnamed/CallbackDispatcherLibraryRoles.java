package unnamed;

// The library roles that R8 merged into CallbackDispatcher, moved here unchanged from
// CallbackDispatcher.java: kind 5 (a renamed library value handler) and kind 18 (a renamed library
// state holder). The app never builds these kinds.

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** CallbackDispatcher's library kinds as they stood in the merged class. */
public final class CallbackDispatcherLibraryRoles implements Function1 {
    public final int kind;
    public final Object target;

    public CallbackDispatcherLibraryRoles(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 5:
                ValueHandler valueHandler = (ValueHandler) this.target;
                // The only branch that returns the handler's own result rather than Unit.
                return valueHandler.handle(p0);
            case 18:
                StateHolder holder = (StateHolder) this.target;
                StateValue stateValue = (StateValue) p0;
                // A null state fails here, so holder.value is never set to null.
                stateValue.getClass();
                holder.value = stateValue;
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
