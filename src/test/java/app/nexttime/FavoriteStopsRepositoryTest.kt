/*
 * Checks the favourite-stops repository against a fresh in-memory AppDatabase. The stop and routes
 * are inserted with raw SQL, then the repository adds the favourite, changes its routes and label,
 * reads it back as a flow and removes it. Each test instance builds its own database, and @After
 * closes it.
 */
package app.nexttime

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.favorite.model.RouteInfoEntity
import app.repository.RouteRepositoryBundle
import app.repository.SearchedStopRepository
import by.syvetia.transport.data.room.AppDatabase
import dispatchers.AppDispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The favourite stops as the favourites screen reads and changes them, over the app's own database. */
@RunWith(RobolectricTestRunner::class)
class FavoriteStopsRepositoryTest {
    /**
     * In-memory, so each test instance starts empty and its data is gone after close().
     */
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Context>(), AppDatabase::class.java,
    ).build()
    private val repository = FavoriteStopsRepository(
        RouteRepositoryBundle(database.favoriteStopDao(), database.favoriteRouteDao(), database.routeDao(), AppDispatchers()),
        SearchedStopRepository(database.stopDao()), Any(),
    )

    @After
    fun close() = database.close()

    @Test
    fun favouriteStopShowsItsSavedRoutesAndFollowsTheirChanges() = runBlocking {
        // The stop and routes are written straight into their tables, because the favourite only
        // refers to them by id.
        val db = database.openHelper.writableDatabase
        db.execSQL("INSERT INTO stops (stopId, stop_name, stop_name_national, stop_name_en, latitude, longitude, type, address, placeId) VALUES (10, 'Park', 'Park N', 'Park E', 53.9, 27.5, 1, '', 1)")
        for (route in listOf(5, 6)) {
            // Binds routeId as a number and the route's number as text, so routes 5 and 6 get the
            // numbers "5" and "6".
            db.execSQL("INSERT INTO routes (routeId, number, start_stop, finish_stop, start_stop_en, finish_stop_en, start_stop_national, finish_stop_national, type, placeId, traffic_category, route_category) VALUES (?, ?, 'A', 'B', 'A', 'B', 'A', 'B', 1, '[1]', 0, 0)", arrayOf(route, "$route"))
        }
        // A stop with no favourite entry reads as not favourite.
        assertFalse(repository.checkFavorite(10))
        repository.addFavorite(10, "Home")
        // The second list is routes to add and the third is routes to remove. Adding {5, 6} and
        // then removing {5} leaves {6}, as checked below.
        repository.updateStopRoutes(10, listOf(5, 6), emptyList())
        repository.updateStopRoutes(10, emptyList(), listOf(5))
        // Only the label changes. The stop's name still comes from the stops table, so stopName
        // stays "Park" while stopLabel becomes "Work".
        repository.updateStop(10, "Work")

        // first() takes the flow's current list, and single() throws unless exactly one favourite
        // is in it.
        val stop = repository.getStopsFavorites().first().single()
        assertEquals(listOf(10L, "Park", "Work", 53.9), listOf(stop.stopId, stop.stopName, stop.stopLabel, stop.latitude))
        assertEquals(listOf(6L), stop.routes.map { (it as RouteInfoEntity).routeId })
        assertTrue(repository.checkFavorite(10))

        repository.removeStop(10)
        // After removal the flow's current list is empty, so the favourite and its routes no
        // longer show.
        assertEquals(emptyList<Any>(), repository.getStopsFavorites().first())
    }
}
