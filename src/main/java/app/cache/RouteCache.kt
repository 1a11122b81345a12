/*
 * Adds route and place reads to the routes table holder. It casts the holder's DAO to RouteDaoImpl
 * and runs raw queries through Room's coroutine helpers. observeAll and observePlaces give flows
 * that query again on table changes, while getRoutes runs one query. Every function needs routeDao
 * to be a RouteDaoImpl, or the cast throws.
 */
package app.cache

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.PlaceDao
import app.data.RouteDaoImpl
import app.data.RouteQueryCallable
import app.favorite.model.PlaceEntity
import app.favorite.model.RouteInfoEntity
import app.flows.RouteFilterType
import app.repository.PlaceRepository
import app.repository.RouteListProcessor
import kotlinx.coroutines.flow.Flow

/** The routes table as app.flows.RouteRepository stores routes in it: the graph's RouteListProcessor (id 25). */
typealias RouteCache = RouteListProcessor

/**
 * The routes of the routes table, again on every change: every route for All, the routes the user
 * made favourites (favorite_route_table) for Selected.
 */
@Suppress("UNCHECKED_CAST")
fun RouteCache.observeAll(filter: RouteFilterType): Flow<List<RouteInfoEntity>> {
    val dao = routeDao as RouteDaoImpl
    val query = when (filter) {
        RouteFilterType.All -> RoomSQLiteQuery.acquire("SELECT * FROM routes", 0)
        RouteFilterType.Selected -> RoomSQLiteQuery.acquire(
            "SELECT * FROM routes WHERE routeId IN (SELECT routeId FROM favorite_route_table)", 0
        )
    }
    // Both tables are watched because the Selected query reads favorite_route_table too, so a new
    // favourite emits again even when routes is untouched.
    return CoroutinesRoom.createFlow(
        dao.database, false, arrayOf("routes", "favorite_route_table"), RouteQueryCallable(dao, query, 0)
    ) as Flow<List<RouteInfoEntity>>
}

/** The routes saved for the place [placeId] (saveRoutes replaces them by the same match). */
@Suppress("UNCHECKED_CAST")
suspend fun RouteCache.getRoutes(placeId: Int): List<RouteInfoEntity> {
    val dao = routeDao as RouteDaoImpl
    // Trimming the brackets and wrapping in commas makes LIKE match a whole id in a bracketed
    // list: "[3,12]" becomes ",3,12,", which matches "%,12,%" but not "%,1,%".
    val query = RoomSQLiteQuery.acquire("SELECT * FROM routes WHERE ',' || trim(placeId, '[]') || ',' LIKE '%,' || ? || ',%'", 1)
    query.bindLong(1, placeId.toLong())
    return CoroutinesRoom.execute(dao.database, false, CancellationSignal(), RouteQueryCallable(dao, query, 0)) as List<RouteInfoEntity>
}

/** The places table, again on every change. */
@Suppress("UNCHECKED_CAST")
fun RouteCache.observePlaces(): Flow<List<PlaceEntity>> =
    PlaceRepository(PlaceDao((routeDao as RouteDaoImpl).database)).observePlaces() as Flow<List<PlaceEntity>>
