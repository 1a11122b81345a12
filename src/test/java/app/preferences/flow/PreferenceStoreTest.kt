/*
 * Checks that PreferenceStore's observed values follow later writes and that PathPreferences reads
 * back the saved map camera. Both tests use the app context's preferences through one store. The
 * first test synchronises a collector on another dispatcher with a write on the test thread, using
 * a CompletableDeferred and the main looper.
 */
package app.preferences.flow

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {
    private val store = PreferenceStore(ApplicationProvider.getApplicationContext<Context>())

    @Test
    fun observedPlaceIdFollowsWrites() = runBlocking {
        val flow = store.observe("CURRENT_SEARCH_PLACE_ID_KEY")
        // With nothing written yet, the key reads as 100.
        assertEquals(100L, flow.first())
        // Completed on the collector's first emission, which shows it is subscribed. Waiting on it
        // keeps the write from happening before anyone listens.
        val listening = CompletableDeferred<Unit>()
        // Collects on Dispatchers.Default so this thread stays free to idle the main looper. The 5
        // s timeout turns a change that never arrives into a failure instead of a hang.
        val changed = async(Dispatchers.Default) {
            withTimeout(5_000) { flow.onEach { listening.complete(Unit) }.first { it == 7L } }
        }
        listening.await()
        // Written as the city pickers do: value first, then key.
        store.putLong(7L, "CURRENT_SEARCH_PLACE_ID_KEY")
        // Runs the change notification posted to the main looper. Without it the collector may
        // never see 7.
        ShadowLooper.idleMainLooper()
        assertEquals(7L, changed.await())
    }

    @Test
    fun savedMapCameraReadsBack() {
        val path = PathPreferences(store)
        // With nothing saved, the zoom reads as 0.
        assertEquals(0f, path.getMapZoom())
        // Written as ConstantsKt.saveUsersMapData does.
        path.preferences.putFloat("USERS_MAP_LAT", 53.9f)
        path.preferences.putFloat("USERS_MAP_LON", 27.56f)
        path.preferences.putFloat("USERS_MAP_ZOOM", 14.5f)
        assertEquals(53.9f, path.getMapLat())
        assertEquals(27.56f, path.getMapLon())
        // The saved 14.5 wins over the 11 passed in.
        assertEquals(14.5f, path.getMapZoom(11f))
    }
}
