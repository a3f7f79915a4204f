/*
 * Dispatcher that writes a value to its target under a key derived from an int. The int is mapped
 * by TypeMapping and the value is turned into its native form before DispatchCalls.put.
 */
package unnamed;

public final class ValueDispatcher extends BaseDispatcher {
    public ValueDispatcher() {
    }

    @Override
    public void dispatch(int i, DispatchValue value) {
        DispatchCalls.put(this.target, TypeMapping.map(i), value.toNative());
    }

    public ValueDispatcher(DispatchConfig config) {
        super(config);
    }
}
