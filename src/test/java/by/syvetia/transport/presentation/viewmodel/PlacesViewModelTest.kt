/*
 * Builds the places sync chain by hand over an in-memory Room database and checks that one
 * PlacesViewModel.loadPlaces call fills it. PlaceRepository wraps the DAO. PlacesRepository2 joins
 * it with the preferences, the gRPC module and the version repository and store, and
 * app.nexttime.PlacesRepository combines the local and remote sides for the view model. loadPlaces
 * returns before the rows exist, so the test polls the table and only then reads the row count,
 * the stored version and the update flag.
 */
package by.syvetia.transport.presentation.viewmodel

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.channel.ChannelSettings
import app.flows.PlacesRepository2
import app.grpc.GrpcModule
import app.flows.VersionRepository
import app.preferences.flow.PlacesPreferences
import app.preferences.flow.PreferenceStore
import app.preferences.flow.VersionStore
import app.repository.PlaceRepository
import by.syvetia.transport.data.room.AppDatabase
import dispatchers.AppDispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.AvmMobileStandIn

/**
 * MainActivity's start: PlacesViewModel.loadPlaces syncs the places (graph id 27) from the server:
 * the empty places table is filled, their version is stored, and the server's version is then current.
 */
@RunWith(RobolectricTestRunner::class)
class PlacesViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * allowMainThreadQueries lets the test thread run isPlacesTableEmpty and the raw count query;
     * each test instance gets its own database, which close shuts after the test.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = database.close()

    @Test
    fun loadPlacesFillsThePlacesTable() = runBlocking {
        AvmMobileStandIn.ensureStarted()
        val store = PreferenceStore(context)
        val placesPreferences = PlacesPreferences(store)
        // The anonymous ChannelSettings overrides nothing, so the channel gets only the
        // interface's own defaults.
        val grpc = GrpcModule(context, object : ChannelSettings {})
        val places = PlaceRepository(database.placeDao())
        val dispatchers = AppDispatchers()
        // VersionRepository and VersionStore share the same GrpcModule and PreferenceStore, so the
        // PLACES_VERSION read from store below is the value this sync writes.
        val remote = PlacesRepository2(places, placesPreferences, grpc, dispatchers, VersionRepository(grpc), VersionStore(store))
        val repository = app.nexttime.PlacesRepository(places, remote, placesPreferences)
        PlacesViewModel(repository, placesPreferences, dispatchers).loadPlaces()
        // Polls every 100 ms for at most 20 s; if the table stays empty, withTimeout throws
        // TimeoutCancellationException and the test fails.
        withTimeout(20_000) {
            while (places.placeDao.isPlacesTableEmpty()) delay(100)
        }
        // Counts through the raw SQLite helper, so the check does not depend on the DAO's own
        // queries.
        val rows = database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM places_table").use { it.moveToFirst(); it.getInt(0) }
        assertEquals(3, rows)
        assertEquals(1765100000L, store.getLong("PLACES_VERSION"))
        assertFalse(remote.isPlacesUpdateNeeded())
    }
}
