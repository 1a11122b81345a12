package app.nexttime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One upstream route-list flow seen through one of RouteFilterCollector's modes (TimetableRoutesStore:
 * 0 the transport filters, 1 the favourites-only setting, other modes the sort).
 */
class RouteFilterFlow(
    private val upstream: Flow<Any?>,
    private val owner: TimetableRoutesStore,
    private val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect(RouteFilterCollector(collector, owner, mode))
}
