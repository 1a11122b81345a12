/*
 * Chooses between two Compose screens by reading the launching intent. Type 1 packs the stop
 * extras into a StaticStopInfoBundle and shows StopInfoFullScreen with the activity's fragment
 * manager provided. Any other type seeds StaticTimetableViewModel from the extras once, then shows
 * StaticTimetableScreen, whose trip-info and favourite callbacks act on that same view model. The
 * view model comes through the factory inherited from Hilt_TimetableActivity and belongs to the
 * activity, so a recreated activity gets it back instead of seeding it again.
 */
package by.syvetia.transport.presentation.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.view.WindowCompat
import app.presentation.coroutines.StaticTimetableFavoriteToggle
import app.viewmodel.TripInfoFragment
import by.syvetia.transport.data.utils.Days
import by.syvetia.transport.App
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.presentation.compose.screens.staticTimetable.StaticTimetableScreen
import by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.LocalFragmentManager
import by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.StaticStopInfoBundle
import by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.StopInfoFullScreen
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.viewmodel.StaticTimetableViewModel
import by.syvetia.transport.utils.extensions.getSerializableExtra
import kotlinx.coroutines.launch

/**
 * A stop's timetable on its own screen. TIMETABLE_TYPE 1 (openStopInfoFullScreen) shows the stop
 * full screen: its routes with live arrivals, or the railway board for railway stops. Type 0
 * (openStaticTimetable) shows a route's static timetable at the stop by day.
 */
class TimetableActivity : Hilt_TimetableActivity() {

    /**
     * by viewModels() creates the view model on first access through the inherited
     * defaultViewModelProviderFactory and keeps it across recreation of the activity.
     */
    private val staticTimetableViewModel: StaticTimetableViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, while the activity's theme can still be chosen.
        App.getInstance().themeManager.setTheme()
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // A missing TIMETABLE_TYPE reads as 0, so an intent without it opens the static timetable.
        if (intent.getIntExtra("TIMETABLE_TYPE", 0) == 1) {
            // Every extra has a default, so a bare intent still builds a bundle: stop id 0L, type
            // 0, empty name and label, not a favourite.
            val bundle = StaticStopInfoBundle(
                stopId = intent.getLongExtra("STOP_ID", 0L),
                stopType = intent.getIntExtra("STOP_TYPE", 0),
                stopName = intent.getStringExtra("STOP_N") ?: "",
                isFavorite = intent.getBooleanExtra("IS_FAVORITE", false),
                favoriteLabel = intent.getStringExtra("FAVORITE_LABEL") ?: "",
            )
            setContent {
                TransportTheme {
                    // The favourite star's label dialogs open over this activity (LocalFragmentManager).
                    CompositionLocalProvider(LocalFragmentManager provides supportFragmentManager) {
                        // Back finishes the activity instead of popping a back stack, because this
                        // screen is the activity's whole content.
                        StopInfoFullScreen(staticTimetableBundle = bundle, onBack = { finish() })
                    }
                }
            }
        } else {
            // Reading the delegated property here creates the view model before seeding and before
            // setContent.
            val viewModel = staticTimetableViewModel
            // A restored view model keeps its state; a new one takes the route and stop of the
            // intent and loads today's timetable, the day the day switch starts on.
            if (savedInstanceState == null) {
                // Read once, because it sets transportType and is also the fallback for isMetro:
                // with TRANSPORT_TYPE 4 and no IS_METRO extra, isMetro is true.
                val transportType = intent.getIntExtra("TRANSPORT_TYPE", 0)
                // The copy starts from the view model's current state, so every field not named
                // here keeps its existing value.
                viewModel.openTimetable(viewModel.timetableState.value.copy(
                    transportType = transportType,
                    routeId = intent.getLongExtra("ROUTE_ID", 0L),
                    routeNumber = intent.getStringExtra("ROUTE_NUMBER") ?: "",
                    stopName = intent.getStringExtra("STOP_N") ?: "",
                    stopId = intent.getLongExtra("STOP_ID", 0L),
                    trafficCategory = intent.getIntExtra("TRAFFIC_CATEGORY", 0),
                    routeCategory = intent.getIntExtra("ROUTE_CATEGORY", 0),
                    isMetro = intent.getBooleanExtra("IS_METRO", transportType == 4),
                    // openStaticTimetable puts the line itself, StopInfoFragment its id.
                    metroLine = if (intent.extras?.get("METRO_LINE_TYPE") is Int) {
                        // get is used only to test what type was stored; an Int is taken as an id
                        // and mapped through getTypeById.
                        MetroLineType.getTypeById(intent.getIntExtra("METRO_LINE_TYPE", 0))
                    } else {
                        // Otherwise a serialized MetroLineType is read; when it is absent or of
                        // another type, the line falls back to RED.
                        intent.getSerializableExtra("METRO_LINE_TYPE", MetroLineType::class.java, MetroLineType.RED)
                    },
                    routeEndStop = intent.getStringExtra("ROUTE_END_STOP") ?: "",
                    metroToStop = intent.getStringExtra("METRO_TO_STOP") ?: "",
                    day = Days.currentDay,
                ))
            }
            // setContent runs on every creation, restored or not; only the seeding above is
            // skipped on restore.
            setContent {
                TransportTheme {
                    // Trip info opens as a dialog over this activity, given the tapped item and a
                    // snapshot of the current state. The favourite toggle is launched on the view
                    // model's scope, so it does not depend on this composition staying alive.
                    StaticTimetableScreen(
                        viewModel = viewModel,
                        onOpenTripInfo = {
                            TripInfoFragment.newInstance(it, viewModel.timetableState.value)
                                .show(supportFragmentManager, TripInfoFragment::class.java.simpleName)
                        },
                        onFavoriteClick = { viewModel.scope.launch { StaticTimetableFavoriteToggle(viewModel, this) } },
                        onBackPressed = { finish() },
                    )
                }
            }
        }
    }
}
