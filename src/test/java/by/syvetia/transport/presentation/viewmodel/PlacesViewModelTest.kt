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
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.AvmMobileStandIn

/** MainActivity's start: PlacesViewModel.loadPlaces fills the places table from the server. */
@RunWith(RobolectricTestRunner::class)
class PlacesViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = database.close()

    @Test
    fun loadPlacesFillsThePlacesTable() = runBlocking {
        AvmMobileStandIn.ensureStarted()
        val store = PreferenceStore(context)
        val placesPreferences = PlacesPreferences(store)
        val grpc = GrpcModule(context, object : ChannelSettings {})
        val places = PlaceRepository(database.placeDao())
        val dispatchers = AppDispatchers()
        val repository = app.nexttime.PlacesRepository(
            places,
            PlacesRepository2(places, placesPreferences, grpc, dispatchers, VersionRepository(grpc), VersionStore(store)),
            placesPreferences,
        )
        PlacesViewModel(repository, placesPreferences, dispatchers).loadPlaces()
        withTimeout(20_000) {
            while (places.placeDao.isPlacesTableEmpty()) delay(100)
        }
        assertFalse(places.placeDao.isPlacesTableEmpty())
    }
}
