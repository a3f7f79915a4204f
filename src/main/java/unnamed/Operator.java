/*
 * Single hook that takes a FlowCollector and a Continuation and returns an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface Operator {
    Object apply(FlowCollector flowCollector, Continuation continuation);
}
