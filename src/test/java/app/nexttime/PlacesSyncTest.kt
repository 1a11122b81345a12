package app.nexttime

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.channel.ChannelSettings
import app.flows.PlacesRepository2
import app.flows.VersionRepository
import app.grpc.GrpcModule
import app.preferences.flow.PlacesPreferences
import app.preferences.flow.PreferenceStore
import app.preferences.flow.VersionStore
import app.repository.PlaceRepository
import by.syvetia.transport.data.room.AppDatabase
import dispatchers.AppDispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.AvmMobileStandIn

/**
 * The places sync (graph id 27) against the stand-in server: an empty places table is filled with
 * the server's places and their version is stored, after which the server's version is current.
 */
@RunWith(RobolectricTestRunner::class)
class PlacesSyncTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()

    @After
    fun close() = database.close()

    @Test
    fun emptyPlacesTableIsFilledAndItsVersionStored() = runBlocking {
        AvmMobileStandIn.ensureStarted()
        val store = PreferenceStore(context)
        val grpc = GrpcModule(context, object : ChannelSettings {})
        val places = PlaceRepository(database.placeDao())
        val remote = PlacesRepository2(places, PlacesPreferences(store), grpc, AppDispatchers(), VersionRepository(grpc), VersionStore(store))

        PlacesRepository(places, remote, PlacesPreferences(store)).syncPlaces()

        val rows = database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM places_table").use { it.moveToFirst(); it.getInt(0) }
        assertEquals(3, rows)
        assertEquals(1765100000L, store.getLong("PLACES_VERSION"))
        assertFalse(remote.isPlacesUpdateNeeded())
    }
}
