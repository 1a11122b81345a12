package by.syvetia.transport.presentation.viewmodel

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.channel.ChannelSettings
import app.flows.PlacesRepository2
import app.flows.VersionRepository
import app.grpc.GrpcModule
import app.nexttime.PlacesRepository
import app.preferences.flow.PlacesPreferences
import app.preferences.flow.PreferenceStore
import app.preferences.flow.VersionStore
import app.repository.PlaceRepository
import by.syvetia.transport.data.room.AppDatabase
import by.syvetia.transport.presentation.compose.screens.selectCity.PlaceViewEntity
import by.syvetia.transport.presentation.compose.screens.selectCity.state.SelectCityScheduleState
import by.syvetia.transport.utils.mappers.SelectCityMapper
import dispatchers.AppDispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.AvmMobileStandIn

/**
 * The schedule's city choice: every place is listed with the current one selected, and a typed
 * name narrows the list to the places of that name in any language.
 */
@RunWith(RobolectricTestRunner::class)
class SelectScheduleCityViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = database.close()

    @Test
    fun listsThePlacesAndNarrowsThemByTheTypedName() {
        AvmMobileStandIn.ensureStarted()
        val store = PreferenceStore(context)
        val dispatchers = AppDispatchers()
        val grpc = GrpcModule(context, object : ChannelSettings {})
        val placesPreferences = PlacesPreferences(store)
        val places = PlaceRepository(database.placeDao())
        val remote = PlacesRepository2(places, placesPreferences, grpc, dispatchers, VersionRepository(grpc), VersionStore(store))
        val cities = PlacesRepository(places, remote, placesPreferences)
        runBlocking { cities.syncPlaces() }
        store.putLong(2L, "CURRENT_PLACE_ID_KEY")
        val viewModel = SelectScheduleCityViewModel(dispatchers, cities, SelectCityMapper())

        val all = awaitList(viewModel) { it.size == 3 }
        assertEquals(listOf(2L), all.filter { it.isSelect }.map { it.id })

        viewModel.scope.launch { cities.placesFlow.emit("zar") }
        val narrowed = awaitList(viewModel) { it.size == 1 }
        assertEquals("Заречье", narrowed.single().name)
    }

    /** Runs the main looper (the view model's job runs there) until the listed places pass [done]. */
    private fun awaitList(
        viewModel: SelectScheduleCityViewModel,
        done: (List<PlaceViewEntity>) -> Boolean,
    ): List<PlaceViewEntity> {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            val state = viewModel.cityState.value
            if (state is SelectCityScheduleState.Success && done(state.list)) return state.list
            check(System.currentTimeMillis() < end) { "state stayed $state" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
