/*
 * An Operator that collects the source into a DropWhileCollector, giving it the downstream, the
 * predicate and a flag that is created fresh on each apply call.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GuardedFlowCollector(
    val source: Flow<Any?>,
    val predicate: suspend (Any?) -> Boolean,
) : Operator {
    override suspend fun apply(downstream: FlowCollector<Any?>) {
        val emitted = Ref.BooleanRef()
        val downstreamCollector = DropWhileCollector(emitted, downstream, predicate)
        source.collect(downstreamCollector)
    }
}
