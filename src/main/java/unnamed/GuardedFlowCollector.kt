package unnamed

import kotlin.jvm.internal.Ref

class GuardedFlowCollector(
    val source: kotlinx.coroutines.flow.internal.d,
    val predicate: Function2Like,
) : Operator {
    override suspend fun apply(downstream: ValueCollector) {
        // A new flag per apply call, so separate collections never share it.
        val emitted = Ref.BooleanRef()
        val downstreamCollector = kotlinx.coroutines.flow.f(emitted, downstream, predicate)
        source.a(downstreamCollector)
    }
}
