package app.flows

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.channel.ChannelSettings
import app.favorite.model.PlaceEntity
import app.grpc.GrpcModule
import app.preferences.flow.PlacesPreferences
import app.preferences.flow.PreferenceStore
import app.preferences.flow.VersionStore
import app.repository.DataSourceBundle
import app.repository.PlaceRepository
import by.syvetia.transport.data.room.AppDatabase
import dispatchers.AppDispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.AvmMobileStandIn

/**
 * The address search of GeocodeService (graph id 13) against the stand-in server: the addresses
 * of a street, searched around the current place, come back as places of that place.
 */
@RunWith(RobolectricTestRunner::class)
class GeocodeServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()

    @After
    fun close() = database.close()

    @Test
    fun streetSearchGivesItsAddressesInTheCurrentPlace() = runBlocking {
        AvmMobileStandIn.ensureStarted()
        val store = PreferenceStore(context)
        val grpc = GrpcModule(context, object : ChannelSettings {})
        val dispatchers = AppDispatchers()
        database.placeDao().insertPlaces(listOf(PlaceEntity(1, "Лесногорск", "", "", "", "Беларусь", 53.49, 26.98, "", "", "", 1)))
        store.putLong(1L, "CURRENT_PLACE_ID_KEY")
        val places = PlacesRepository2(PlaceRepository(database.placeDao()), PlacesPreferences(store), grpc, dispatchers, VersionRepository(grpc), VersionStore(store))
        val geocoder = GeocodeService(places, DataSourceBundle(database.addressDao(), dispatchers), grpc, dispatchers)

        val found = geocoder.searchAddress("Lesnaya")

        assertEquals(setOf("Lesnaya 1", "Lesnaya 5", "Lesnaya 12"), found.map { it.name }.toSet())
        assertEquals(setOf(1L), found.map { it.parentId }.toSet())
    }
}
