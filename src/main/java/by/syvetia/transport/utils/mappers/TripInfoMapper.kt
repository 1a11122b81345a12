/*
 * Turns a server trip into the trip screen's state: an error carrying the end stop names when
 * there are no stops, otherwise the sorted stops and an index to scroll to.
 */
package by.syvetia.transport.utils.mappers

import by.syvetia.transport.data.grpc.entities.GrpcTripInfo
import by.syvetia.transport.presentation.compose.screens.tripInfoScreen.state.TripInfoDataState
import by.syvetia.transport.presentation.compose.screens.tripInfoScreen.viewEntities.TripInfoItemViewEntity

/** A trip's stops and times as the trip screen shows them. */
class TripInfoMapper {

    /**
     * The stops in trip order; the screen scrolls to [stopId], the stop it was opened from (the
     * first stop when the trip does not pass it). A trip without stops is an error.
     */
    fun mapGrpcTripInfoToViewEntity(tripInfo: GrpcTripInfo, stopId: Long): TripInfoDataState {
        if (tripInfo.list.isEmpty()) {
            return TripInfoDataState.Error(tripInfo.startStopName, tripInfo.endStopName)
        }
        // sortedBy is stable, so stops with equal sortedId keep their server order.
        val items = tripInfo.list.sortedBy { it.sortedId }.map {
            TripInfoItemViewEntity(stopName = it.stopName, stopId = it.stopId, sortedId = it.sortedId, time = it.time)
        }
        // indexOfFirst gives -1 when no stop matches, which coerceAtLeast turns into 0; when the
        // matching stop sits third in the sorted list, the index is 2.
        return TripInfoDataState.Success(
            startStop = tripInfo.startStopName,
            endStop = tripInfo.endStopName,
            swipeToElement = items.indexOfFirst { it.stopId == stopId }.coerceAtLeast(0),
            list = items,
        )
    }
}
