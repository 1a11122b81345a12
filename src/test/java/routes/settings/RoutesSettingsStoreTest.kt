/*
 * Checks that RoutesSettingsStore.updateRouteType toggles a route type by its id. The first call
 * stores true under the type's name plus SCHEDULE and marks only that item selected. items holds
 * one entry per RoutesShowTypes value, each with its title resource. A second call with the same
 * id clears the selection.
 */
package routes.settings

import androidx.test.core.app.ApplicationProvider
import app.preferences.flow.PreferenceStore
import by.syvetia.transport.R
import by.syvetia.transport.data.utils.types.RoutesShowTypes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoutesSettingsStoreTest {

    @Test
    fun aRouteTypeIdTogglesItsScheduleFlagAndEveryTypeIsPublishedWithItsTitle() = runBlocking {
        val prefs = PreferenceStore(ApplicationProvider.getApplicationContext())
        val store = RoutesSettingsStore(prefs)

        store.updateRouteType(RoutesShowTypes.REGIONAL_LINES.getId())

        // The key is the enum name with SCHEDULE appended and no separator.
        assertTrue(prefs.getBoolean("REGIONAL_LINESSCHEDULE", false))
        assertEquals(RoutesShowTypes.values().size, store.items.size)
        val regional = store.items.single { it.id == RoutesShowTypes.REGIONAL_LINES.getId() }
        assertEquals(R.string.train_regional_title, regional.nameId)
        assertTrue(regional.isSelected)
        // Only REGIONAL_LINES was toggled, so it is the one selected item.
        assertEquals(listOf(regional), store.items.filter { it.isSelected })

        // The same id again turns it off.
        store.updateRouteType(RoutesShowTypes.REGIONAL_LINES.getId())
        assertFalse(store.items.any { it.isSelected })
    }
}
