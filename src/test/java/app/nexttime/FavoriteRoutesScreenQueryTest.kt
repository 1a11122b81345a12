package app.nexttime

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import by.syvetia.transport.data.room.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The favourites screen's routes: only the favourite ones, with their routes-table rows. */
@RunWith(RobolectricTestRunner::class)
class FavoriteRoutesScreenQueryTest {
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Context>(), AppDatabase::class.java,
    ).build()

    @After
    fun close() = database.close()

    @Test
    fun favouriteRoutesComeWithTheirRouteRows() = runBlocking {
        val db = database.openHelper.writableDatabase
        for (route in listOf(5, 6)) {
            db.execSQL("INSERT INTO routes (routeId, number, start_stop, finish_stop, start_stop_en, finish_stop_en, start_stop_national, finish_stop_national, type, placeId, traffic_category, route_category) VALUES ($route, '${route}a', 'A', 'B', 'A', 'B', 'A', 'B', 2, '[1]', 1, 3)")
        }
        database.favoriteRouteDao().insertFavoriteRout(app.favorite.model.FavoriteRouteEntity(0, 2, 6L))
        val route = database.favoriteRouteDao().getAll().first().single()
        assertEquals(listOf(6L, "6a", "A", "B", 2, 1, 3), listOf(route.routeId, route.number, route.startStop, route.finishStop, route.type, route.trafficCategory, route.routeCategory))
    }
}
