package app.grpc

import messages.FavoriteStopMessage
import messages.ListMessage

class FavoriteStopsFlow(
    private val favorites: List<FavoriteEntry>,
    private val repository: RouteService
) {
    suspend operator fun invoke(): List<StopRouteEntry> {
        val stops = favorites.map {
            FavoriteStopMessage.newBuilder()
                .setStopId(it.stopId)
                .setTimestamp(it.timestamp)
                .build()
        }
        val message = ListMessage.newBuilder()
            .addAllMessages(stops)
            .build()
        // Only the first message from the response channel is read; any later messages are
        // ignored.
        val response = repository.stub.getUpdatedFavoriteStops(message).receive()
        return response.stopsList.map {
            // Matches by stopId, taking the first favorite if ids repeat; the linear search makes
            // this quadratic in the list size.
            val stop = favorites.firstOrNull { fav ->
                it.stopId == fav.stopId
            }
            StopRouteEntry(
                stopId = it.stopId,
                routeId = it.routeId,
                timestamp = stop?.timestamp ?: 0L,
                count = it.count
            )
        }
    }
}
