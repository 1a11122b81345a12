package by.syvetia.transport.data.room

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.RouteDao
import app.favorite.model.FavoriteRouteForStopEntity
import app.favorite.model.FavoriteStopEntity
import app.favorite.model.PathHistory
import app.repository.PathHistoryRepository
import kotlinx.coroutines.runBlocking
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
        repository.insertPathIfAbsent(PathHistory(0, "Home", "Work", 53.9, 27.5, 53.85, 27.6))
        repository.insertPathIfAbsent(PathHistory(0, "Work", "Home", 53.85, 27.6, 53.9, 27.5))
        assertEquals(listOf("Home", "Work"), database.pathHistoryDao().getPathHistories().map { it.pathFrom })
    }

    @Test
    fun movingAFavouriteStopTakesItsRoutes() = runBlocking {
        val favorites = database.favoriteStopDao()
        favorites.insertStop(FavoriteStopEntity(10, "Home"), listOf(FavoriteRouteForStopEntity(5, 10), FavoriteRouteForStopEntity(6, 10)))
        favorites.updateStopById(10, 11, "Home 2")
        assertEquals(listOf(FavoriteStopEntity(11, "Home 2")), favorites.getFavoriteStops())
        database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM favorite_routes_for_stop_table WHERE stopId = 11").use {
            it.moveToFirst()
            assertEquals(2, it.getInt(0))
        }
        favorites.deleteStopById(11)
        assertEquals(emptyList<FavoriteStopEntity>(), favorites.getFavoriteStops())
    }
}
