/*
 * Wires SettingsViewModel by hand around one PreferenceStore, which the feature flags reader, the
 * filter map manager and the theme and locale managers all share. The places repository comes from
 * the app's Hilt graph. The test toggles the tram row of the MESSAGE sheet and runs one
 * main-looper pass. It then checks that the store, the filter manager, the sheet state and the
 * settings list agree.
 */
package by.syvetia.transport.presentation.viewmodel

import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import by.syvetia.transport.App
import app.preferences.flow.FeatureFlagsReader
import app.preferences.flow.PreferenceStore
import by.syvetia.transport.data.utils.theme.ThemeManager
import by.syvetia.transport.data.utils.types.RouteType
import by.syvetia.transport.presentation.compose.screens.settings.state.BottomSheetUiState
import by.syvetia.transport.presentation.compose.screens.settings.state.SettingState
import by.syvetia.transport.presentation.compose.screens.settings.tools.BottomSheetElement
import by.syvetia.transport.presentation.compose.screens.settings.tools.BottomSheetType
import by.syvetia.transport.presentation.compose.screens.settings.tools.SettingsContent
import by.syvetia.transport.presentation.compose.screens.settings.tools.SettingsElement
import filters.FilterMapManager
import locale.LocaleManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import app.di2.AppComponent
import app.nexttime.PlacesRepository
import dagger.hilt.EntryPoints

/** The settings' filter sheets: a toggled transport type is kept off and the settings count it out. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {

    @Test
    fun togglingATransportTypeTurnsItOffAndRecountsTheFilter() {
        // All collaborators share this one store instance, so the TRAMMAP read below sees what the
        // toggle wrote.
        val store = PreferenceStore(ApplicationProvider.getApplicationContext())
        val flags = FeatureFlagsReader(store, ApplicationProvider.getApplicationContext())
        val filters = FilterMapManager(store, flags)
        // the app's flags, as the graph gives them to App (the settings' map list reads them there)
        ApplicationProvider.getApplicationContext<App>().settingsPreferences = flags
        val cities = EntryPoints.get(ApplicationProvider.getApplicationContext(), AppComponent::class.java).cityRepositoryProvider.get() as PlacesRepository
        val viewModel = SettingsViewModel(flags, ThemeManager(AppPreferences(store)), LocaleManager(store), filters, cities)

        // The element carries the tram's title and id and arrives checked; the toggle turns it
        // off.
        viewModel.onBottomSheetElementToggled(BottomSheetElement(RouteType.TRAM.titleResId, RouteType.TRAM.id, true, BottomSheetType.MESSAGE))
        // One idle pass runs the state updates the toggle posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        // The default is true, so the check fails if the key was never written.
        assertFalse(store.getBoolean("TRAMMAP", true))
        // Tram is gone from the list, leaving bus and trolleybus in that order.
        assertEquals(listOf(RouteType.BUS, RouteType.TROLLEYBUS), filters.getTransportFilters())
        val sheet = viewModel.mutableBottomSheetState.value.uiState as BottomSheetUiState.MessageState
        // Three rows in order, with the tram row last and now unchecked.
        assertEquals(listOf(true, true, false), sheet.elementsList.map { it.isChecked })
        val transportFilter = (viewModel.mutableSettingState.value as SettingState.CommonState).settingsElement
            .mapNotNull { ((it as? SettingsElement.Content)?.settingsContent as? SettingsContent.Filter) }
            .single { it.filterType == BottomSheetType.MESSAGE }
        // Three transport types with one off gives 2 selected out of 3.
        assertEquals(2, transportFilter.countSelected)
        assertEquals(3, transportFilter.allCount)
    }
}
