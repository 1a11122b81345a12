/*
 * Loads one route row by id through a Room query. If no row comes back, it moves the map camera to
 * the default coordinates at the location zoom level. Otherwise it opens the route using the row's
 * type, number, traffic category and route category.
 */
package app.handlers

import android.os.CancellationSignal

import app.bus.AppEventBus
import app.data.RouteDaoImpl
import app.data.RouteQueryCallable
import app.di2.Constants
import app.events.MapCameraEvent
import app.favorite.model.RouteInfoEntity
import app.geo.GeoPoint
import app.repository.RouteListProcessor
import androidx.room.RoomSQLiteQuery
import by.syvetia.transport.presentation.ui.MainActivity
import messages.CoroutineRoom

suspend fun loadRoute(
    activity: MainActivity,
    routeId: Long,
    defaultLat: Double,
    defaultLng: Double
): Unit {
    // These casts are unchecked: a data source or DAO of any other type throws ClassCastException
    // before the query runs.
    val routeDao = (activity.mainViewModel.routeRepository.dataSource as RouteListProcessor).routeDao as RouteDaoImpl
    val query = RoomSQLiteQuery.acquire("SELECT * FROM routes WHERE routeId = ?", 1)
    // This binds routeId to the query's single ? placeholder; Room argument indices start at 1.
    query.bindLong(1, routeId)
    val signal = CancellationSignal()
    val callable = RouteQueryCallable(routeDao, query, 4)
    val routeInfo = CoroutineRoom.execute(routeDao.database, signal, callable) as RouteInfoEntity?
    if (routeInfo == null) {
        AppEventBus.getDefault().post(
            MapCameraEvent(GeoPoint(defaultLat, defaultLng), Constants.LOCATION_ZOOM_LEVEL.toFloat())
        )
    } else
        MainActivity.openRouteDefaults(
            activity,
            routeInfo.type,
            routeInfo.number,
            routeId,
            false,
            null,
            routeInfo.trafficCategory,
            routeInfo.routeCategory,
            null,
            304
        )

    return Unit
}
