/*
 * Shows one trip in a sheet that opens fully expanded and closes the dialog once it is swiped
 * hidden. newInstance packs the trip id and the timetable's route, stop and metro values into
 * arguments, and the lazy fields read them back on first use. onCreate starts the trip's load, but
 * only for a fresh dialog. The screen collects two flows: the trip from a view model scoped to
 * this dialog, and the favourite flag from the activity-scoped timetable view model. A favourite
 * toggled here therefore shows on the timetable too.
 */
package app.viewmodel

import android.os.Bundle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.StaticTimetableState
import by.syvetia.transport.presentation.compose.screens.tripInfoScreen.TripInfoScreen
import by.syvetia.transport.presentation.viewmodel.StaticTimetableViewModel
import by.syvetia.transport.presentation.viewmodel.TripInfoViewModel
import kotlinx.coroutines.launch

/**
 * The trip-info dialog: one trip of a route's static timetable with its stops and times
 * (TripInfoScreen over TripInfoViewModel). It shares the host activity's static timetable, whose
 * route its favourite button toggles (staticTimetableRefresh).
 */
class TripInfoFragment : HiltComposeDialogFiltered() {

    /**
     * Scoped to this dialog, so its trip state is cleared with it; the timetable model outlives
     * the dialog because it belongs to the activity.
     */
    @JvmField val tripInfoViewModel: Lazy<TripInfoViewModel> = viewModels()
    @JvmField val staticTimetableViewModel: Lazy<StaticTimetableViewModel> = activityViewModels()

    // The trip and what the header shows of its route, as the timetable handed them over.
    @JvmField val tripId: Lazy<Long> = lazy { requireArguments().getLong(TRIP_ID) }
    /**
     * Each lazy reads the arguments on its first value access, and requireArguments throws
     * IllegalStateException if none are set. A key that is absent gives 0, false or the default
     * given here.
     */
    @JvmField val transportName: Lazy<String> = lazy { requireArguments().getString(TRANSPORT_NAME, "") }
    @JvmField val transportType: Lazy<Int> = lazy { requireArguments().getInt(TRANSPORT_TYPE) }
    @JvmField val trafficCategory: Lazy<Int> = lazy { requireArguments().getInt(TRAFFIC_CATEGORY) }
    @JvmField val stopId: Lazy<Long> = lazy { requireArguments().getLong(STOP_ID) }
    @JvmField val isMetro: Lazy<Boolean> = lazy { requireArguments().getBoolean(IS_METRO) }
    @JvmField val metroLineTypeId: Lazy<Int> = lazy { requireArguments().getInt(METRO_LINE_TYPE_ID) }
    @JvmField val metroToStop: Lazy<String> = lazy { requireArguments().getString(METRO_TO_STOP, "") }

    /** Open for a favourite tap; staticTimetableRefresh closes it for 500 ms after each. */
    private val canToggleFavorite = mutableStateOf(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The trip's details go into its state and its stops load, once for a new dialog.
        if (savedInstanceState == null) {
            // Skipped when the dialog is restored from saved state, so the trip is not requested a
            // second time.
            TripInfoRequestAction(this, null).invoke(lifecycleScope, null)
        }
    }

    /**
     * Starting Expanded matters here. The effect in getComposableFunction dismisses the dialog
     * whenever the sheet is Hidden, so a sheet that began hidden would close on its first
     * composition. skipHalfExpanded makes show() go straight to full height.
     */
    @Composable
    override fun getBottomSheetState(): ModalBottomSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded, skipHalfExpanded = true)

    /**
     * collectAsState recomposes the screen on each new trip or timetable state. sheetScope is tied
     * to this composition, so show() stops animating if the sheet leaves it. The favourite toggle
     * runs in lifecycleScope instead, so it and its 500 ms lock keep running past a recomposition.
     */
    override fun getComposableFunction(): @Composable ModalBottomSheetState.() -> Unit =
        {
            val tripInfoState by tripInfoViewModel.value.tripInfoStateHolder.collectAsState()
            val timetableState by staticTimetableViewModel.value.timetableState.collectAsState()
            val sheetScope = rememberCoroutineScope()
            TripInfoScreen(
                tripInfoState = tripInfoState,
                isFavorite = timetableState.isFavorite,
                onFavoriteClick = { lifecycleScope.launch { staticTimetableRefresh(canToggleFavorite, this@TripInfoFragment) } },
                // Once the stops are there the sheet is brought fully up.
                onOpenFullScreen = { sheetScope.launch { show() } },
                onClose = { dismiss() },
            )
            // A sheet swiped shut closes the dialog.
            LaunchedEffect(currentValue) { if (currentValue == ModalBottomSheetValue.Hidden) dismiss() }
        }

    companion object {
        const val TRIP_ID = "TRIP_ID"
        const val TRANSPORT_NAME = "TRANSPORT_NAME"
        const val TRANSPORT_TYPE = "TRANSPORT_TYPE"
        const val TRAFFIC_CATEGORY = "TRAFFIC_CATEGORY"
        const val STOP_ID = "STOP_ID"
        const val IS_METRO = "IS_METRO"
        const val METRO_LINE_TYPE_ID = "METRO_LINE_TYPE_ID"
        const val METRO_TO_STOP = "METRO_TO_STOP"

        /** The dialog of a trip of the route and stop of [timetable]. */
        fun newInstance(tripId: Long, timetable: StaticTimetableState) =
            TripInfoFragment().apply {
                // The Bundle holds plain values only: a metro line travels as its id and the route
                // as its number, and the lazy fields above read them back under the same keys.
                arguments = bundleOf(
                    TRIP_ID to tripId,
                    TRANSPORT_NAME to timetable.routeNumber,
                    TRANSPORT_TYPE to timetable.transportType,
                    TRAFFIC_CATEGORY to timetable.trafficCategory,
                    STOP_ID to timetable.stopId,
                    IS_METRO to timetable.isMetro,
                    METRO_LINE_TYPE_ID to timetable.metroLine.id,
                    METRO_TO_STOP to timetable.metroToStop,
                )
            }
    }
}
