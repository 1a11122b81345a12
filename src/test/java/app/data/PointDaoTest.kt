package app.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import app.favorite.model.NamedPoint
import by.syvetia.transport.data.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The trip-point history of RoutePointSearchActivity: saved points, and the star taking one out. */
@RunWith(RobolectricTestRunner::class)
class PointDaoTest {
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Context>(), AppDatabase::class.java,
    ).build()

    @After
    fun close() = database.close()

    // The history as RoutePointViewModel.observePathPoints reads it.
    @Suppress("UNCHECKED_CAST")
    private fun history(dao: PointDao) =
        RouteCallable(5, dao, RoomSQLiteQuery.acquire("SELECT * FROM path_point", 0)).call() as List<NamedPoint>

    @Test
    fun savedPointsFormTheHistoryAndDeleteRemovesOne() = runBlocking {
        withContext(Dispatchers.IO) {
            val dao = database.pathPointDao()
            dao.save(NamedPoint(0L, 53.9, 27.5, "Home", 4))
            dao.save(NamedPoint(0L, 53.85, 27.6, "Work", 2))
            val saved = history(dao)
            assertEquals(listOf("Home", "Work"), saved.map { it.name })
            dao.delete(saved.first())
            assertEquals(listOf(NamedPoint(saved[1].id, 53.85, 27.6, "Work", 2)), history(dao))
        }
    }
}
