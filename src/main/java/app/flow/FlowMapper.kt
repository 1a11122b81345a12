/*
 * Adapts a flow lazily: nothing runs until collect, which collects the upstream through a
 * MappingCollector bound to the downstream collector and the case index.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One upstream flow seen through one of MappingCollector's cases: each value is passed to
 * MappingCollector(collector, caseIndex), which maps it and emits the result downstream.
 */
class FlowMapper(
    private val upstream: Flow<Any?>,
    private val caseIndex: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect(MappingCollector(collector, caseIndex))
}
