package app.api

import app.favorite.model.StopEntity

/** The stops tables (graph id 29, implemented by app.repository.SearchedStopRepository). */
interface SearchedStopApi {
    /** The stop with this server id from the stops table, null when it is not there. */
    suspend fun getPlace(placeId: Long): StopEntity?
}
