package by.syvetia.transport.presentation.viewmodel

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.channel.ChannelSettings
import app.flows.PlacesRepository2
import app.flows.RouteRepository
import app.flows.VersionRepository
import app.grpc.GrpcModule
import app.nexttime.PlacesRepository
import app.nexttime.ProviderHolder
import app.preferences.flow.PlacesPreferences
import app.preferences.flow.PreferenceStore
import app.preferences.flow.VersionStore
import app.repository.PlaceRepository
import app.repository.RouteListProcessor
import by.syvetia.transport.data.room.AppDatabase
import by.syvetia.transport.presentation.compose.screens.schedule.state.NewScheduleState
import by.syvetia.transport.utils.mappers.PlaceMapper
import by.syvetia.transport.utils.mappers.ScheduleMapper
import dispatchers.AppDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import locale.LocaleManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import routes.settings.RoutesSettingsStore
import schedule.ScheduleFilterStore
import stubs.AvmMobileStandIn

/**
 * The schedule tab: ScheduleViewModel lists the current place's routes of the checked transport
 * type (CHECKED_TRANSPORT_TYPE) with the place chosen, and checking another type lists that type's.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = database.close()

    @Test
    fun listsThePlacesRoutesOfTheCheckedType() {
        AvmMobileStandIn.ensureStarted()
        val store = PreferenceStore(context)
        val dispatchers = AppDispatchers()
        val grpc = GrpcModule(context, object : ChannelSettings {})
        val placesPreferences = PlacesPreferences(store)
        val places = PlaceRepository(database.placeDao())
        val versions = VersionRepository(grpc)
        val remotePlaces = PlacesRepository2(places, placesPreferences, grpc, dispatchers, versions, VersionStore(store))
        val cities = PlacesRepository(places, remotePlaces, placesPreferences)
        val routes = RouteRepository(RouteListProcessor(database.routeDao(), dispatchers), grpc, VersionStore(store), cities, versions, dispatchers)
        runBlocking {
            cities.syncPlaces()
            routes.syncRoutes(1L)
        }
        store.putLong(1L, "CURRENT_PLACE_ID_KEY")
        store.putInt(1, "CHECKED_TRANSPORT_TYPE")
        val viewModel = ScheduleViewModel(
            cities, ProviderHolder(routes), store, LocaleManager(store), PlaceMapper(), ScheduleMapper(),
            ScheduleFilterStore(store), RoutesSettingsStore(store), dispatchers,
        )

        val first = awaitState(viewModel) { it.currentTransportType == 1 && it.currentRoutes.isNotEmpty() && !it.isNotSelectedPlace }
        assertEquals(1L, first.selectPlace.placeId)
        assertEquals(listOf("1", "12"), first.currentRoutes.map { it.number })

        @Suppress("UNCHECKED_CAST")
        (viewModel.transportTypeState as MutableStateFlow<Int>).value = 2
        val second = awaitState(viewModel) { it.currentTransportType == 2 }
        assertEquals(listOf("3", "5"), second.currentRoutes.map { it.number })
    }

    /** Runs the main looper (the view model's jobs run there) until the state passes [done]. */
    private fun awaitState(viewModel: ScheduleViewModel, done: (NewScheduleState) -> Boolean): NewScheduleState {
        val end = System.currentTimeMillis() + 20_000
        while (!done(viewModel.getScheduleState().value)) {
            check(System.currentTimeMillis() < end) { "state stayed ${viewModel.getScheduleState().value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.getScheduleState().value
    }
}
