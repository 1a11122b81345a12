/*
 * Builds the app.flows PlacesRepository by hand over an in-memory Room database and a
 * PreferenceStore. It then checks two paths: getAllStopsFlow filtered by the railway setting, and
 * getSingleStopInfo writing the search history. Each test instance gets a new database, which is
 * closed after the test.
 */
package app.flows

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.channel.ChannelSettings
import app.data.StopDaoImpl
import app.favorite.model.StopEntity
import app.grpc.GrpcModule
import app.preferences.flow.FeatureFlag
import app.preferences.flow.FeatureFlagsReader
import app.preferences.flow.PlacesPreferences
import app.preferences.flow.PreferenceStore
import app.preferences.flow.VersionStore
import app.repository.SearchedStopRepository
import by.syvetia.transport.data.room.AppDatabase
import dispatchers.AppDispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The stops the map's stop layer gets (StopMapDisplayCollector): every stop of the stops table,
 * the railway stations only while the railway stops setting is on.
 */
@RunWith(RobolectricTestRunner::class)
class MapStopsFlowTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * allowMainThreadQueries lets the DAO calls and the raw query run from runBlocking on the test
     * thread without switching dispatchers.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val store = PreferenceStore(context)

    @After
    fun close() = database.close()

    /**
     * Only the id and type vary. Longitude grows by id / 1000 so the stops sit at distinct points;
     * id 2, for example, is at 27.502.
     */
    private fun stop(id: Long, type: Int) =
        StopEntity(0, id, "Stop $id", "Stop $id", "Stop $id", 53.9, 27.5 + id / 1000.0, 0, type, "", 0)

    @Test
    fun railwayStationsLeaveTheMapWithTheirSetting() = runBlocking {
        // The cast reaches Room's implementation of the DAO, so both stops go straight into the
        // stops table: stop 1 with type 200001 and stop 2 with type 200004.
        val stops = SearchedStopRepository(database.stopDao())
        (stops.searchedStopDao as StopDaoImpl).insertStop.insert(listOf(stop(1, 200001), stop(2, 200004)))
        // The object overrides nothing, so every member of ChannelSettings takes its default.
        val grpc = GrpcModule(context, object : ChannelSettings {})
        val places = PlacesRepository(
            stops, grpc, FeatureFlagsReader(store, context), VersionStore(store), PlacesPreferences(store),
            VersionRepository(grpc), AppDispatchers(),
        )

        // The list is sorted because the flow's order is not under test. With the setting
        // untouched, both stops come through.
        assertEquals(listOf(1L, 2L), places.getAllStopsFlow().first().map { it.externalId }.sorted())
        // The key is the enum constant's name. Writing false under it is what drops stop 2, the
        // type 200004 one, below.
        store.putBoolean(FeatureFlag.SHOW_RW_STOPS.name, false)
        // A fresh first() sees the new value, so the filter is applied per collection rather than
        // fixed when the repository was built.
        assertEquals(listOf(1L), places.getAllStopsFlow().first().map { it.externalId })
    }

    /** A stop chosen in the search goes into the search history with the place it was searched in. */
    @Test
    fun aStopChosenInSearchIsRecordedWithItsPlace() = runBlocking {
        // This test never starts the server; only the database row is checked.
        val grpc = GrpcModule(context, object : ChannelSettings {})
        val places = PlacesRepository(
            SearchedStopRepository(database.stopDao()), grpc, FeatureFlagsReader(store, context), VersionStore(store),
            PlacesPreferences(store), VersionRepository(grpc), AppDispatchers(),
        )

        // Two stop ids and place 3 go in, yet the assertions below expect a single row, holding
        // the first id, 7.
        places.getSingleStopInfo(listOf(7L, 8L), 3L)

        // The raw query checks what was stored, not what the repository returned; use closes the
        // cursor even when an assertion fails.
        database.query("SELECT stopId, placeId FROM searched_stops", null).use { cursor ->
            assertEquals(1, cursor.count)
            cursor.moveToFirst()
            // Pairing both columns in one assertion makes a swapped stop and place fail.
            assertEquals(7L to 3L, cursor.getLong(0) to cursor.getLong(1))
        }
    }
}
