/*
 * Assembles the search pipeline by hand. An in-memory AppDatabase is seeded with one place, and
 * PreferenceStore names it as the current place. PlacesRepository2 and GeocodeService sit over a
 * GrpcModule that talks to AvmMobileStandIn, with SearchAutocompleteHelper on top. A collector is
 * launched first and two texts are sent back to back. The test waits for the first result, then
 * waits longer to see that no second result follows.
 */
package by.syvetia.transport.data.utils.search

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.channel.ChannelSettings
import app.favorite.model.Place
import app.favorite.model.PlaceEntity
import app.flows.GeocodeService
import app.flows.PlacesRepository2
import app.flows.VersionRepository
import app.grpc.GrpcModule
import app.preferences.flow.PlacesPreferences
import app.preferences.flow.PreferenceStore
import app.preferences.flow.VersionStore
import app.repository.DataSourceBundle
import app.repository.PlaceRepository
import by.syvetia.transport.data.room.AppDatabase
import dispatchers.AppDispatchers
import java.util.Collections
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import locale.LocaleManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.AvmMobileStandIn

/**
 * The search screen's address autocomplete: texts typed within a second of each other make one
 * search, for the last text, whose places reach the screen: GeocodeService's street search (graph
 * id 13) against the stand-in server, the street's addresses as places of the current place.
 */
@RunWith(RobolectricTestRunner::class)
class SearchAutocompleteHelperTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()

    @After
    fun close() = database.close()

    @Test
    fun quickTypingSearchesOnlyTheLastText() = runBlocking {
        AvmMobileStandIn.ensureStarted()
        val store = PreferenceStore(context)
        val grpc = GrpcModule(context, object : ChannelSettings {})
        val dispatchers = AppDispatchers()
        // Place 1 is the only place; it is the id the current place key is set to and the parentId
        // every result must carry.
        database.placeDao().insertPlaces(listOf(PlaceEntity(1, "Лесногорск", "", "", "", "Беларусь", 53.49, 26.98, "", "", "", 1)))
        store.putLong(1L, "CURRENT_PLACE_ID_KEY")
        val places = PlacesRepository2(PlaceRepository(database.placeDao()), PlacesPreferences(store), grpc, dispatchers, VersionRepository(grpc), VersionStore(store))
        val helper = SearchAutocompleteHelper(GeocodeService(places, DataSourceBundle(database.addressDao(), dispatchers), grpc, dispatchers), LocaleManager(store))
        val shown = Collections.synchronizedList(ArrayList<List<Place>>())
        // The callback may run off the test's thread, so results go into a synchronized list that
        // the loop and the assertions below read.
        val collecting = launch { helper.collectOnAutocomplete { shown.add(it) } }
        delay(200) // the screen starts collecting before anything is typed

        helper.onSearchTextChanged("Lenina")
        helper.onSearchTextChanged("Lesnaya")
        // Polls every 50 ms for up to 60 s for the first result; withTimeout throws and fails the
        // test if none arrives.
        withTimeout(60_000) { while (shown.isEmpty()) delay(50) }
        // 1.5 s exceeds the one-second window, so a separate result for the earlier text would
        // have arrived by now.
        delay(1_500)
        collecting.cancel()

        assertEquals(1, shown.size)
        // Only addresses on the later text's street appear, which shows the search ran for that
        // text alone.
        assertEquals(setOf("Lesnaya 1", "Lesnaya 5", "Lesnaya 12"), shown[0].map { it.name }.toSet())
        assertEquals(setOf(1L), shown[0].map { it.parentId }.toSet())
    }
}
