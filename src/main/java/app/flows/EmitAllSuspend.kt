/*
 * Emits one RoutesState to the collector: the All filter with an empty route list.
 */
package app.flows

import kotlinx.coroutines.flow.FlowCollector

class EmitAllSuspend {
    suspend operator fun invoke(collector: FlowCollector<RoutesState>) {
        collector.emit(
            value = RoutesState(
                RouteFilterType.All,
                emptyList<Any>()
            )
        )
    }
}
