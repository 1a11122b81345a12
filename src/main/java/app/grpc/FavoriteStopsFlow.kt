/*
 * Packs the favorites into one ListMessage and sends it to getUpdatedFavoriteStops. It then turns
 * each returned stop into a StopRouteEntry with the stop's route and count.
 */
package app.grpc

import messages.FavoriteStopMessage
import messages.ListMessage

class FavoriteStopsFlow(
    private val favorites: List<FavoriteEntry>,
    private val repository: GrpcModule
) {
    suspend operator fun invoke(): List<StopRouteEntry> {
        val stops = favorites.map {
            // Each favorite's parentId travels in the timestamp field.
            FavoriteStopMessage.newBuilder()
                .setStopId(it.stopId)
                .setTimestamp(it.parentId)
                .build()
        }
        val message = ListMessage.newBuilder()
            .addAllMessages(stops)
            .build()
        val response = repository.stub.getUpdatedFavoriteStops(message).receive()
        return response.stopsList.map {
            // Favorites are matched by stopId, and the first match wins. A stop with no match gets
            // parentId 0.
            val stop = favorites.firstOrNull { fav ->
                it.stopId == fav.stopId
            }
            StopRouteEntry(
                it.stopId,
                it.routeId,
                stop?.parentId ?: 0L,
                it.count
            )
        }
    }
}
