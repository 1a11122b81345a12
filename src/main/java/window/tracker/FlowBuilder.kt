/*
 * A cold flow. Every collect hands the whole upstream to one new StateCollector wrapping the
 * downstream collector and receiver; what each value becomes is decided there, not here. Nothing
 * is cached, so each collection runs the upstream again.
 */
package window.tracker

import app.sync.StateCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flows its callers build over an upstream flow: each collects [upstream] through the shared
 * collector [StateCollector] of its kind, with [receiver] as the value that collector is handed.
 * Kind 0 (WindowLayoutCollectCoroutine): the window's first folding feature of each layout; kind 1
 * (MapRegionLambda): each list of a route's flow paired with the route; kind 3
 * (ScheduleStreamProvider.observe): each transport item's offset turned into the server time,
 * which the provider's stream gets as well.
 */
class FlowBuilder(
    private val kind: Int,
    private val upstream: Flow<*>,
    private val receiver: Any?,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kind 0 maps to collector kind 4 and kind 1 to 5; every other kind, 3 included, maps to
        // 6.
        val collectorKind = when (kind) {
            0 -> 4
            1 -> 5
            else -> 6
        }
        upstream.collect(StateCollector(collectorKind, collector, receiver))
    }
}
