/*
 * Acts as a suspend function of a collector and an upstream value, so each upstream value is
 * replaced by a Room query flow whose results are all emitted downstream. The private type set by
 * the constructor picks the mode: routes filtered by place id and optional search text, or stops
 * filtered by search text and optional place id. Each branch acquires a RoomSQLiteQuery, binds its
 * arguments in placeholder order and wraps it in an observable flow on the routes or stops table.
 */
package app.flows

import by.syvetia.transport.data.utils.search.reduceWildcards
import app.flow.FlowMapper
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.repository.RouteListProcessor as RouteDataRepository
import app.repository.SearchedStopRepository
import app.data.RouteDaoImpl
import app.data.RouteQueryCallable
import app.data.StopDaoImpl
import app.data.StopQueryCallable
import androidx.room.CoroutinesRoom
import java.util.Locale

/**
 * Turns an upstream value into the matching search results: a place id into routes (type 0),
 * or a place id and visibility flag pair into stops (type 1).
 */
class SearchStopsAndRoutesFlow private constructor(
    private val type: Int,
    private val search: String?,
    private val owner: Any,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * Route mode; a null search skips the text filter and uses the place-only query.
     */
    constructor(search: String?, routeRepository: RouteRepository) : this(0, search, routeRepository)

    /**
     * Stop mode; search is non-null here, which the !! in emitStops relies on.
     */
    constructor(stopsInteractor: PlacesRepository, search: String) : this(1, search, stopsInteractor)

    /**
     * Only type 0 takes the route branch; every other value reads stops.
     */
    override suspend fun invoke(flow: FlowCollector<Any?>, value: Any?) {
        when (type) {
            0 -> emitRoutes(flow, value)
            else -> emitStops(flow, value)
        }
    }

    private suspend fun emitRoutes(flow: FlowCollector<Any?>, value: Any?) {
        // The upstream value must be a Number, otherwise the cast throws.
        val placeId = (value as Number).toLong()
        val routes: Flow<Any?> = if (search != null) {
            val routeDao = ((owner as RouteRepository).dataRepository as RouteDataRepository).routeDao as RouteDaoImpl
            // reduceWildcards may return null; then placeholders 2 to 5 bind NULL, and since '%'
            // || NULL || '%' is NULL in SQLite, the text conditions match no row.
            val pattern = search.reduceWildcards()
            // Type 4 routes match the pattern against their finish stop in any of three name
            // columns, all other routes against their number.
            val query = RoomSQLiteQuery.acquire(
                "\n\t\tSELECT * FROM routes \n    WHERE ',' || trim(placeId, '[]') || ',' LIKE '%' || ? || '%' \n    AND (\n        (type = 4 AND (\n            finish_stop LIKE '%' || ? || '%' OR \n            finish_stop_en LIKE '%' || ? || '%' OR \n            finish_stop_national LIKE '%' || ? || '%'\n        )) OR \n        (type != 4 AND number LIKE '%' || ? || '%')\n    )\n\t",
                5,
            )
            // placeId (a list such as [1,12]) is matched element by element: ",1," is found in
            // ",1,12," but not in ",12,".
            // Place 0 (all regions) binds an empty id: '%' || '' || '%' matches every place.
            if (placeId == 0L) query.bindString(1, "") else query.bindString(1, ",$placeId,")
            for (index in 2..5) {
                if (pattern == null) {
                    query.bindNull(index)
                } else {
                    query.bindString(index, pattern)
                }
            }
            // Listing the table lets Room re-run the query and emit again whenever routes changes.
            val tables = arrayOf("routes")
            FlowMapper(CoroutinesRoom.createFlow(routeDao.database, false, tables, RouteQueryCallable(routeDao, query, 3)), 15)
        } else {
            val routeDao = ((owner as RouteRepository).dataRepository as RouteDataRepository).routeDao as RouteDaoImpl
            val query = RoomSQLiteQuery.acquire("SELECT * FROM routes WHERE ',' || trim(placeId, '[]') || ',' LIKE '%' || ?  || '%'", 1)
            if (placeId == 0L) query.bindString(1, "") else query.bindString(1, ",$placeId,")
            val tables = arrayOf("routes")
            CoroutinesRoom.createFlow(routeDao.database, false, tables, RouteQueryCallable(routeDao, query, 0))
        }
        flow.emitAll(routes)
    }

    private suspend fun emitStops(flow: FlowCollector<Any?>, value: Any?) {
        val pair = value as Pair<*, *>
        val placeId = (pair.first as Number).toLong()
        val showAll = pair.second as Boolean
        val repository = (owner as PlacesRepository).searchedStopRepository as SearchedStopRepository
        val search = search!!
        val stopDao = repository.searchedStopDao as StopDaoImpl
        val stops: Flow<Any?>
        // Place 0 drops the place condition and searches stops everywhere by name only.
        if (placeId.toInt() != 0) {
            // Lowercasing with Locale.ROOT keeps the pattern independent of the device locale.
            val pattern = search.lowercase(Locale.ROOT).reduceWildcards()
            val query = RoomSQLiteQuery.acquire(
                "SELECT * FROM stops WHERE placeId LIKE ? AND (stop_name LIKE '%' || ? || '%' OR stop_name_national LIKE '%' || ? || '%' OR stop_name_en LIKE '%' || ? || '%')",
                4,
            )
            // Unlike the route query, the id is the entire LIKE pattern, with no % or comma
            // wrapping around it.
            query.bindLong(1, placeId)
            for (index in 2..4) {
                if (pattern == null) {
                    query.bindNull(index)
                } else {
                    query.bindString(index, pattern)
                }
            }
            val tables = arrayOf("stops")
            stops = CoroutinesRoom.createFlow(stopDao.database, false, tables, StopQueryCallable(stopDao, query, 2))
        } else {
            val pattern = search.lowercase(Locale.ROOT).reduceWildcards()
            val query = RoomSQLiteQuery.acquire(
                "SELECT * FROM stops WHERE (stop_name LIKE '%' || ? || '%' OR stop_name_national LIKE '%' || ? || '%' OR stop_name_en LIKE '%' || ? || '%')",
                3,
            )
            for (index in 1..3) {
                if (pattern == null) {
                    query.bindNull(index)
                } else {
                    query.bindString(index, pattern)
                }
            }
            val tables = arrayOf("stops")
            stops = CoroutinesRoom.createFlow(stopDao.database, false, tables, StopQueryCallable(stopDao, query, 4))
        }
        // With showAll false, rows go through FlowMapper with 8 before emission; otherwise the raw
        // query flow is emitted.
        val result: Flow<Any?> = if (!showAll) FlowMapper(stops, 8) else stops
        flow.emitAll(result)
    }
}
