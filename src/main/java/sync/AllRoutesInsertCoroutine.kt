/*
 * Route filtering and sorting come from RouteListProcessor, the DAO writes the prepared list, and
 * the version key is stored only after that write has returned.
 */
package sync

import android.util.Log
import app.data.RouteCallable
import app.data.RouteDaoImpl
import app.repository.RouteListProcessor
import by.syvetia.transport.worker.LoadRoutesWorker
import androidx.room.CoroutinesRoom
import app.favorite.model.RouteInfoEntity

/**
 * Saves the routes for all places through the route DAO, then stores the loaded
 * routes version.
 */
internal suspend fun insertAllRoutes(worker: LoadRoutesWorker, routes: List<RouteInfoEntity>) {
    Log.d("updateAllRoutes", "new Insert for ALL Country - ${routes.size}")
    val routeRepository = worker.routeDb as RouteListProcessor
    val prepared = RouteListProcessor.filterAndSortRoutes(routes)
    val routeDao = routeRepository.routeDao as RouteDaoImpl
    // The true argument has Room run the callable inside one transaction on the DAO's database.
    CoroutinesRoom.execute(routeDao.database, true, RouteCallable(7, routeDao, prepared))
    worker.utilsPreferences.preferences.putLong(worker.version, "ROUTES_VERSION_ALL_PLACES")
}
