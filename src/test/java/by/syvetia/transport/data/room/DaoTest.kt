/*
 * Exercises AppDatabase's DAOs on an in-memory database that each test instance builds and closes
 * after its test. It covers path history deduplication and deletion, and moving a favourite stop
 * together with its route links. It also covers joining favourite routes to rows of the routes
 * table, and saving and deleting trip points read back through RouteCallable.
 */
package by.syvetia.transport.data.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import app.data.PointDao
import app.data.RouteCallable
import app.data.RouteDao
import app.favorite.model.FavoriteRouteEntity
import app.favorite.model.FavoriteRouteForStopEntity
import app.favorite.model.FavoriteStopEntity
import app.favorite.model.NamedPoint
import app.favorite.model.PathHistory
import app.repository.PathHistoryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DaoTest {
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Context>(), AppDatabase::class.java,
    ).build()

    @After
    fun close() = database.close()

    @Test
    fun pathHistoryKeepsOneEntryPerTrip() = runBlocking {
        val repository = PathHistoryRepository(database.pathHistoryDao() as RouteDao)
        val trip = PathHistory(0, "Home", "Work", 53.9, 27.5, 53.85, 27.6)
        repository.insertPathIfAbsent(trip)
        // The same endpoints and coordinates a second time are not stored again, while the
        // reversed trip counts as a different entry.
        repository.insertPathIfAbsent(PathHistory(0, "Home", "Work", 53.9, 27.5, 53.85, 27.6))
        repository.insertPathIfAbsent(PathHistory(0, "Work", "Home", 53.85, 27.6, 53.9, 27.5))
        // Two entries remain: the Home to Work trip and the Work to Home trip, in that order.
        assertEquals(listOf("Home", "Work"), database.pathHistoryDao().getPathHistories().map { it.pathFrom })
        // The create-route screen's remove deletes the stored row by its id.
        database.pathHistoryDao().deletePathHistory(database.pathHistoryDao().getPathHistories().first())
        assertEquals(listOf("Work"), database.pathHistoryDao().getPathHistories().map { it.pathFrom })
    }

    @Test
    fun movingAFavouriteStopTakesItsRoutes() = runBlocking {
        val favorites = database.favoriteStopDao()
        // Stop 10 is stored along with two link rows that point at it.
        favorites.insertStop(FavoriteStopEntity(10, "Home"), listOf(FavoriteRouteForStopEntity(5, 10), FavoriteRouteForStopEntity(6, 10)))
        // Changes the stop's id from 10 to 11 and its label; the count below shows both link rows
        // now point at 11.
        favorites.updateStopById(10, 11, "Home 2")
        assertEquals(listOf(FavoriteStopEntity(11, "Home 2")), favorites.getFavoriteStops())
        database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM favorite_routes_for_stop_table WHERE stopId = 11").use {
            it.moveToFirst()
            assertEquals(2, it.getInt(0))
        }
        favorites.deleteStopById(11)
        assertEquals(emptyList<FavoriteStopEntity>(), favorites.getFavoriteStops())
    }

    /** The favourites screen's routes: only the favourite ones, with their routes-table rows. */
    @Test
    fun favouriteRoutesComeWithTheirRouteRows() = runBlocking {
        val db = database.openHelper.writableDatabase
        for (route in listOf(5, 6)) {
            // Two routes-table rows with routeIds 5 and 6, each numbered with its id plus 'a';
            // placeId holds the text '[1]'.
            db.execSQL("INSERT INTO routes (routeId, number, start_stop, finish_stop, start_stop_en, finish_stop_en, start_stop_national, finish_stop_national, type, placeId, traffic_category, route_category) VALUES (?, ?, 'A', 'B', 'A', 'B', 'A', 'B', 2, '[1]', 1, 3)", arrayOf(route, "${route}a"))
        }
        // Only route 6 becomes a favourite, so the joined list must hold that single route with
        // its routes-table columns.
        database.favoriteRouteDao().insertFavoriteRout(FavoriteRouteEntity(0, 2, 6L))
        // getAll returns a flow; first() takes the current list, and single() fails the test
        // unless exactly one row comes back.
        val route = database.favoriteRouteDao().getAll().first().single()
        assertEquals(listOf(6L, "6a", "A", "B", 2, 1, 3), listOf(route.routeId, route.number, route.startStop, route.finishStop, route.type, route.trafficCategory, route.routeCategory))
    }

    // The trip-point history of RoutePointSearchActivity, as RoutePointViewModel.observePathPoints reads it.
    @Suppress("UNCHECKED_CAST")
    private fun history(dao: PointDao) =
        RouteCallable(5, dao, RoomSQLiteQuery.acquire("SELECT * FROM path_point", 0)).call() as List<NamedPoint>

    @Test
    fun savedPointsFormTheHistoryAndDeleteRemovesOne() = runBlocking {
        // The builder has no allowMainThreadQueries and the test runs on Robolectric's main
        // thread, so the blocking save, query and delete calls run on Dispatchers.IO.
        withContext(Dispatchers.IO) {
            val dao = database.pathPointDao()
            dao.save(NamedPoint(0L, 53.9, 27.5, "Home", 4))
            dao.save(NamedPoint(0L, 53.85, 27.6, "Work", 2))
            val saved = history(dao)
            assertEquals(listOf("Home", "Work"), saved.map { it.name })
            dao.delete(saved.first())
            // The remaining Work point keeps the id generated when it was saved, taken from the
            // earlier read.
            assertEquals(listOf(NamedPoint(saved[1].id, 53.85, 27.6, "Work", 2)), history(dao))
        }
    }
}
