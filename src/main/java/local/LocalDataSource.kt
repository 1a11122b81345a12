/*
 * Extends the search API with a text search and a full listing, both as flows. An extension
 * function narrows the search by stop type in memory, after the query.
 */
package local

import app.api.SearchedStopApi
import app.favorite.model.StopEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The stops table as app.flows.PlacesRepository reads it (the graph hands it
 * app.repository.SearchedStopRepository): one stop by its server id, the stops whose name in any
 * language contains a text, and all stops (the map's stop layer), again on each change of the
 * table.
 */
interface LocalDataSource : SearchedStopApi {
    /**
     * The filtering extension below maps every list this flow emits, so the railway filter applies
     * to each later emission too.
     */
    fun searchStops(search: String): Flow<List<StopEntity>>

    /** Every stop of the stops table, again on each change of the table. */
    fun observeAllStops(): Flow<List<StopEntity>>
}

/**
 * The stops matching [search]; without [showAll] (the railway stops setting off) the railway
 * stations (type 200004) are left out. The place does not narrow the stops: their names are
 * searched in every place.
 */
fun LocalDataSource.searchStopsAndRoutes(search: String, placeId: Any?, showAll: Boolean): Flow<List<StopEntity>> =
    searchStops(search).map { stops -> if (showAll) stops else stops.filterNot { it.transportType == 200004 } }
