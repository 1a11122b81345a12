/*
 * Emits every value of one flow, chosen by the fixed caseId, into the collector passed to invoke.
 * Case 0 loads one route by id on the IO dispatcher. Case 1 forwards one of two repository flows
 * picked by a filter type. Every other case turns a map viewport into a region request and passes
 * the result through two FlowMapper stages on different dispatchers. invoke casts its first
 * argument to a collector and always returns Unit.
 */
package app.flows

import app.config.MapConstants
import app.flow.FlowMapper
import window.tracker.FlowBuilder
import app.grpc.RegionRequest
import app.grpc.RouteByIdRequest
import app.map.MapViewport
import by.syvetia.transport.data.utils.constants.getExpandedVisibleRegion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class MapRegionLambda(
    val repository: RouteRepository,
    val caseId: Int,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a FlowCollector, or the cast throws ClassCastException; p2 is the upstream
        // value that collectRegion interprets per case.
        collectRegion(p1 as FlowCollector<Any?>, p2)
        return Unit
    }

    private suspend fun collectRegion(collector: FlowCollector<Any?>, value: Any?) {
        when (caseId) {
            0 -> {
                // value must be a RouteFlow. Its routeId feeds the request, and the whole object
                // is also handed to FlowBuilder along with the loaded flow.
                val route = value as RouteFlow
                val routeFlow = flow(RouteByIdRequest(repository.remoteSource, route.routeId, null))
                    .onCompletion(FlowLambda(10, null))
                    .flowOn(Dispatchers.IO)
                // emitAll suspends until the built flow completes or the collector is cancelled.
                collector.emitAll(FlowBuilder(1, routeFlow, route))
            }

            1 -> {
                /* Pick the upstream filter depending on the current selection. */
                val upstream =
                    when ((value as RouteFilterType).ordinal) {
                        // Only ordinals 0 and 1 are mapped. Any new RouteFilterType constant
                        // reaches the throwing branch until it gets its own case here.
                        0 -> repository.filterState
                        1 -> repository.settings
                        else -> throw NoWhenBranchMatchedException()
                    }
                collector.emitAll(upstream)
            }

            else -> {
                // A null viewport skips the network request entirely and emits the flow built from
                // CollectorLambda instead.
                val viewport = value as MapViewport?
                val regionFlow: Flow<Any?> =
                    if (viewport == null) {
                        flow(CollectorLambda(2, null))
                    } else {
                        // The request covers the visible region enlarged by this scale, not just
                        // what is on screen.
                        val scale = MapConstants.SHIFT_SCALE_REQUEST.toDouble()
                        val expandedRegion = getExpandedVisibleRegion(viewport.region, scale)
                        val latStart: Double = expandedRegion.startCorner().position.latitude
                        val lngStart: Double = expandedRegion.startCorner().position.longitude
                        val latEnd: Double = expandedRegion.endCorner().position.latitude
                        val lngEnd: Double = expandedRegion.endCorner().position.longitude

                        // The end corner's latitude and longitude come first, then the start
                        // corner's, so this order must match RegionRequest's parameters.
                        // DROP_OLDEST keeps the producer from ever suspending on the buffer and
                        // discards the oldest pending result when the collector lags.
                        val requestFlow =
                            flow(
                                RegionRequest(
                                    latEnd,
                                    lngEnd,
                                    latStart,
                                    lngStart,
                                    repository.remoteSource,
                                    null,
                                ),
                            ).buffer(onBufferOverflow = BufferOverflow.DROP_OLDEST)
                        val loadedFlow = requestFlow
                            .onCompletion(FlowLambda(9, null))
                            .flowOn(Dispatchers.IO)
                        // The IO flowOn above covers the request and its completion step. This
                        // stage maps on the default dispatcher, and the outer FlowMapper runs in
                        // the collector's own context.
                        val mappedFlow = FlowMapper(loadedFlow, 6).flowOn(repository.dispatchers.defaultDispatcher)
                        FlowMapper(mappedFlow, 4)
                    }
                collector.emitAll(regionFlow)
            }
        }
    }
}
