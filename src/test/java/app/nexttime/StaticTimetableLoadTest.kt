/*
 * Builds the static timetable the way its screen does and checks the mapped result.
 * ScheduleLoader2 asks the local server for one route at its first stop, through GrpcClient and a
 * PlacesRepository over an in-memory database. StaticTimetableMapper then turns the snapshot into
 * the screen's state. The expected hours and next departure are computed from the route's data in
 * CityData.
 */
package app.nexttime

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.channel.ChannelSettings
import app.flows.PlacesRepository
import app.flows.VersionRepository
import app.grpc.GrpcClient
import app.grpc.GrpcModule
import app.preferences.flow.FeatureFlagsReader
import app.preferences.flow.PlacesPreferences
import app.preferences.flow.PreferenceStore
import app.preferences.flow.VersionStore
import app.repository.SearchedStopRepository
import by.syvetia.transport.data.room.AppDatabase
import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.StaticTimetableDataStateViewEntity
import by.syvetia.transport.utils.mappers.StaticTimetableMapper
import dispatchers.AppDispatchers
import kotlinx.coroutines.runBlocking
import locale.LocaleManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.AvmMobileStandIn
import stubs.CityData

/** The static timetable of a route at a stop, as its screen loads it from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StaticTimetableLoadTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()

    @After
    fun close() = database.close()

    @Test
    fun dayTimetableComesByHourWithTheNextDeparture() = runBlocking {
        // The server must be running before GrpcModule and the repositories that call it are
        // built.
        AvmMobileStandIn.ensureStarted()
        val store = PreferenceStore(context)
        val dispatchers = AppDispatchers()
        val grpc = GrpcModule(context, object : ChannelSettings {})
        val places = PlacesRepository(
            SearchedStopRepository(database.stopDao()), grpc, FeatureFlagsReader(store, context), VersionStore(store),
            PlacesPreferences(store), VersionRepository(grpc), dispatchers,
        )
        val loader = ScheduleLoader2(GrpcClient(grpc, LocaleManager(store), dispatchers), places, dispatchers, LocaleManager(store))
        // The expected times come from the same route data the server answers with, so the test
        // needs no fixed numbers.
        val route = CityData.load().routes.first()
        // Asked a minute before the third departure from the route's first stop.
        val next = route.first + 2 * route.headway
        val snapshot = loader.loadSchedule(
            fromId = route.stopsA.first(), toId = route.id, dayOfWeek = 0,
            startHour = (next - 1) / 60, startMinute = (next - 1) % 60, scrollToClosest = true, fallbackText = "End",
        )

        // The distinct hours of all departures, in order. For example, first 360, headway 30 and 4
        // trips give 360, 390, 420 and 450, so the hours are [6, 7].
        val hours = (0 until route.trips()).map { (route.first + it * route.headway) / 60 }.distinct()
        val state = StaticTimetableMapper().mapToViewEntityDataState(snapshot) as StaticTimetableDataStateViewEntity.OneDirectionSuccess
        assertEquals(hours, state.timetable.map { it.hour })
        assertEquals(next / 60 to next % 60, state.nextHour to state.nextMinute)
        // The screen scrolls to the row of the next departure's hour. In the example, 390 / 60 is
        // 6, which is at index 0.
        assertEquals(hours.indexOf(next / 60), state.scrollToPosition)
        // fallbackText comes back unchanged as endOfStop.
        assertEquals("End", state.endOfStop)
    }
}
