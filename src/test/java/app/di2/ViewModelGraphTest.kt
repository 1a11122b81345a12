/*
 * Builds a Robolectric activity on the Hilt base and asks its ViewModelProvider for every class
 * named in PROVIDED, loading each by reflection. It then creates the two stop-id view models
 * through creation callbacks that pass 7 to their assisted factories. A name with no matching
 * class fails the loop with ClassNotFoundException.
 */
package app.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.syvetia.transport.presentation.ui.Hilt_TimetableActivity
import by.syvetia.transport.presentation.viewmodel.ChangeFavoritesStopInfoViewModel
import by.syvetia.transport.presentation.viewmodel.TimetableViewModel
import dagger.hilt.android.lifecycle.withCreationCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.AvmMobileStandIn

/**
 * In a started App each view-model key of the activity component yields its view model
 * from the graph, through the default factory an @AndroidEntryPoint activity's by viewModels() uses;
 * the two with a stop id through their assisted factory and the caller's creation callback.
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelGraphTest {

    /**
     * Hilt's generated Hilt_ bases are abstract, so this empty subclass gives Robolectric a class
     * it can build that still injects through the activity component.
     */
    class Host : Hilt_TimetableActivity()

    @Test
    fun everyViewModelKeyYieldsItsViewModelFromTheGraph() {
        AvmMobileStandIn.ensureStarted()
        /**
         * setup() drives the activity through create, start and resume, so injection has run
         * before the provider is made.
         */
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val provider = ViewModelProvider(activity)
        for (name in PROVIDED) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName("by.syvetia.transport.presentation.viewmodel.$name") as Class<ViewModel>
            // provider[type] creates the view model once and keeps it in the activity's store.
            // isInstance also fails if the factory returns some other type.
            assertTrue(name, type.isInstance(provider[type]))
        }
        // Either view model comes only through its assisted factory: without one the factory throws.
        ViewModelProvider.create(activity.viewModelStore, activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras.withCreationCallback<TimetableViewModelFactory> { it.createTimetableViewModel(7L) })[TimetableViewModel::class]
        /**
         * Both create calls share the activity's store and are keyed by class. The earlier call
         * stored TimetableViewModel; this one stores ChangeFavoritesStopInfoViewModel.
         */
        val change = ViewModelProvider.create(activity.viewModelStore, activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras.withCreationCallback<ProviderWrapper> { it.createChangeFavoritesStopInfoViewModel(7L) })[ChangeFavoritesStopInfoViewModel::class]
        /**
         * The 7 given to the factory must reach stopId, which shows the callback's value was used
         * rather than a default.
         */
        assertEquals(7L, change.stopId)
    }

    private companion object {
        /**
         * Simple class names only: Class.forName prefixes the presentation viewmodel package, so a
         * renamed or moved class fails with ClassNotFoundException.
         */
        val PROVIDED = listOf(
            "ClusterViewModel", "FavoriteRoutesViewModel", "FavoriteStopsViewModelV2", "MainViewModel", "MapViewModel",
            "PathViewModel", "PlacesViewModel", "RouteInfoViewModel", "RoutePointViewModel", "ScheduleDestinationViewModel",
            "ScheduleViewModel", "SearchViewModel", "SelectCityDialogViewModel", "SelectScheduleCityViewModel",
            "SettingsViewModel", "StaticTimetableViewModel", "StopViewModel", "TimeInAppViewModel", "TimetableRWViewModel",
            "TransportViewModel", "TripInfoViewModel",
        )
    }
}
