/*
 * Shows a modal bottom sheet listing the favorite routes of one stop and lets the user open a
 * route's static timetable from it. The stop id comes from the arguments set by newInstance, and
 * the routes and stop info come from a favorites view model shared with the activity. The sheet
 * starts hidden and is shown after the first composition. The dialog is dismissed only once the
 * sheet has reached Expanded and is later hidden again. A pulsing scale animation is passed to the
 * sheet content through a composition local.
 */
package by.syvetia.transport.presentation.compose.screens.favorites.dialogs

import android.os.Bundle
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue.Expanded
import androidx.compose.material.ModalBottomSheetValue.Hidden
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.fragment.app.viewModels
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.presentation.compose.components.LocalPulsingScale
import by.syvetia.transport.presentation.compose.components.StopItemRouteViewEntity
import by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.StaticTimetableInfoBundle
import by.syvetia.transport.presentation.compose.utils.ComposeBottomSheetDialog
import by.syvetia.transport.presentation.compose.utils.openStaticTimetable
import by.syvetia.transport.presentation.viewmodel.FavoriteStopsViewModelV2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShowFullTransportBottomSheetDialog : ComposeBottomSheetDialog() {

    /**
     * Scoped to the activity, so the dialog reads the same favorites state as the screen that
     * opened it instead of creating its own instance.
     */
    private val favoriteStopsViewModelV2: FavoriteStopsViewModelV2 by viewModels(ownerProducer = { requireActivity() })

    /**
     * Guards against repeated taps. It is cleared when a timetable is opened and set again 500 ms
     * later. It is a fragment field, so recomposition does not reset it.
     */
    private var canOpenTimetableActivity = true

    @Suppress("LongMethod")
    override fun getComposableFunction(): @Composable (ModalBottomSheetState) -> Unit =
        { bottomSheetState ->
            val coroutineScope = rememberCoroutineScope()
            val stopId = requireArguments().getLong(STOP_ID)
            val uiState by favoriteStopsViewModelV2.state.collectAsState()
            val mapOfRoutes = favoriteStopsViewModelV2.routeFavoritesByStop
            val favoriteStopByStopId = uiState.getStopInfoByStopId(stopId)
            val infiniteTransition = rememberInfiniteTransition(label = "FullTransportBSInfTransition")
            var isCanClose by remember { mutableStateOf(false) }
            val scale by infiniteTransition.animateFloat(
                initialValue = 0.5f,
                targetValue = 1.0f,
                animationSpec =
                    infiniteRepeatable(
                        animation = tween(durationMillis = 1_200),
                        repeatMode = RepeatMode.Reverse,
                    ),
                label = "FullTransportBSScaleAnimation",
            )
            val activity = remember { requireActivity() }

            LaunchedEffect(Unit) {
                // The state starts Hidden (see getBottomSheetState), so this call runs once to
                // bring the sheet up after the first composition.
                bottomSheetState.show()
            }

            val openTimetableCallback: (StopItemRouteViewEntity) -> Unit = remember {
                {
                    // A second tap within the 500 ms window is ignored, so only one timetable
                    // screen is started per burst of taps.
                    if (canOpenTimetableActivity) {
                        canOpenTimetableActivity = false
                        val stopEntity = favoriteStopByStopId!!
                        // isFavorite is always false here, and the metro line type is derived from
                        // the route id rather than taken from the route entity.
                        val bundle =
                            StaticTimetableInfoBundle(
                                routeId = it.routeId,
                                stopId = it.stopId,
                                transportType = it.type,
                                routeNumber = it.number,
                                stopName = stopEntity.stopName,
                                isFavorite = false,
                                trafficCategory = it.trafficCategory,
                                routeCategory = it.routeCategory,
                                metroLineTypeId = MetroLineType.getTypeIdByRouteId(it.routeId),
                                isMetro = it.isMetro,
                                metroToStop = it.endStop,
                            )
                        openStaticTimetable(bundle, it.endStop, requireActivity())
                        // After the delay the tap guard is restored and the sheet is hidden. The
                        // currentValue effect below then dismisses the dialog, because the sheet
                        // was expanded before.
                        coroutineScope.launch {
                            delay(500L)
                            canOpenTimetableActivity = true
                            bottomSheetState.hide()
                        }
                    }
                }
            }

            val onCloseCallback: () -> Unit = remember {
                { coroutineScope.launch { bottomSheetState.hide() } }
            }

            when {
                // If the stop has no favorite routes or no stop info, the sheet is hidden instead
                // of drawing empty content.
                mapOfRoutes[stopId].isNullOrEmpty() || favoriteStopByStopId == null -> onCloseCallback.invoke()
                else ->
                    CompositionLocalProvider(
                        LocalPulsingScale provides { scale },
                    ) {
                        // The scale is provided as a lambda, so content that reads
                        // LocalPulsingScale gets the current animated value each time it calls it.
                        FavoriteShowFullTransportBottomSheet(
                            stopState = favoriteStopByStopId,
                            listOfRoutes = mapOfRoutes[stopId] ?: emptyList(),
                            activity = activity,
                            openStaticTimetable = openTimetableCallback,
                            onClose = onCloseCallback,
                        )
                    }
            }

            LaunchedEffect(bottomSheetState.currentValue) {
                // isCanClose stays false until the sheet first reaches Expanded. This keeps the
                // initial Hidden value at startup from dismissing the dialog before the sheet has
                // opened.
                if (bottomSheetState.currentValue == Hidden && isCanClose) {
                    requireDialog().dismiss()
                }
                if (bottomSheetState.currentValue == Expanded) {
                    isCanClose = true
                }
            }
        }

    /**
     * With half-expanded skipped, show() takes the sheet straight to Expanded, which is the value
     * the effect above waits for before allowing dismissal.
     */
    @Composable
    override fun getBottomSheetState(): ModalBottomSheetState =
        rememberModalBottomSheetState(
            initialValue = Hidden,
            skipHalfExpanded = true,
        )

    companion object {
        @Suppress("ConstPropertyName")
        private const val STOP_ID = "STOP_ID"

        // The stop id is kept in the fragment arguments so it survives recreation; the composable
        // reads it with requireArguments.
        fun newInstance(stopId: Long) =
            ShowFullTransportBottomSheetDialog().apply {
                arguments = Bundle().apply { putLong(STOP_ID, stopId) }
            }
    }
}
