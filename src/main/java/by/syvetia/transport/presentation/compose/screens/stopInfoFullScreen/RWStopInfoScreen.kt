/*
 * Shows the live timetable for one rail stop, driven by a TimetableRWViewModel. On first
 * composition it seeds the model with the stop from the bundle, sets the routes query, launches
 * the load job and starts the timer. It then renders the model's trainTypes flow: a loading screen
 * or the success list, chosen by the state's kind. The bundle's stop details are handed to
 * descendants through composition locals. Tapping a route opens its static timetable, and a local
 * flag drops repeat taps for a short time.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.presentation.compose.components.LoadingScreen
import by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.components.SuccessRWPart
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.StopInfoHeader
import by.syvetia.transport.presentation.compose.utils.openStaticTimetable
import favorite.state.TimetableState
import by.syvetia.transport.presentation.viewmodel.TimetableRWViewModel
import app.presentation.coroutines.TimetableRWLoadJob
import app.presentation.coroutines.TimetableRowData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Screen with stop info.
 * @param model TimetableRWViewModel - viewModel.
 * @param staticTimetableBundle StaticStopInfoBundle - params to open static timetable.
 * @param onBack () -> Unit - back navigation callback.
 */
@Composable
fun RWStopInfoScreen(
    staticTimetableBundle: StaticStopInfoBundle,
    onBack: () -> Unit,
    model: TimetableRWViewModel = viewModel()
) {
    // Keyed on Unit, so this runs once each time the screen enters composition. Recompositions do
    // not re-run it, and neither does a new staticTimetableBundle passed while the screen stays
    // shown, so the model keeps the first stop.
    LaunchedEffect(Unit) {
        model.apply {
            // Assigned first because the setQuery call below reads stopName back from
            // currentTimetableState.
            currentTimetableState =
                TimetableRowData(
                    staticTimetableBundle.stopName,
                    staticTimetableBundle.stopType,
                    staticTimetableBundle.stopId
                )

            routesUseCase.setQuery(currentTimetableState.stopName)

            // The load job is launched in the model's own scope, not in this effect's coroutine,
            // and is not awaited, so timerTask.start() runs straight after launching it.
            scope.launch {
                TimetableRWLoadJob(model)
            }
            timerTask.start()
        }
    }

    // Held with remember, so it survives recompositions but returns to true whenever the screen is
    // composed again.
    val isCanOpenStaticTimetable = remember { mutableStateOf(true) }
    // This scope is tied to this composition and is cancelled when the screen leaves it, together
    // with any pending re-enable delay.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Each emission of trainTypes recomposes the reader below, while AnimatedContent animates only
    // when kind changes.
    val uiState = model.trainTypes.collectAsState()

    // Descendants such as the header and the success content can read the stop's id, type, name,
    // favorite flag and label from these locals without taking them as parameters.
    CompositionLocalProvider(
        LocalStopId provides staticTimetableBundle.stopId,
        LocalStopType provides staticTimetableBundle.stopType,
        LocalIsFavorite provides staticTimetableBundle.isFavorite,
        LocalStopName provides staticTimetableBundle.stopName,
        LocalFavoriteLabel provides staticTimetableBundle.favoriteLabel
    ) {
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding(),
            topBar = {
                StopInfoHeader(
                    openFromMap = false,
                    showFavoriteBtn = false,
                    onClose = onBack
                )
            }
        ) {
            // The Scaffold's content padding is applied here so the content starts below the top
            // bar.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it)
            ) {
                // Keyed on the kind only, so the transition animates when the state kind changes,
                // not on every data update.
                AnimatedContent(
                    targetState = uiState.value.kind,
                    label = "RWStopInfoScreenAnimatedContent"
                ) { targetState ->
                    // 0 - loading, 1 - success
                    when (targetState) {
                        0 -> {
                            LoadingScreen()
                        }

                        1 -> {
                            // The cast assumes kind 1 is produced only by TimetableState. Any other
                            // state with id 1 throws ClassCastException here.
                            SuccessRWPart(
                                state = uiState.value as TimetableState,
                                openStaticTimetable = { timetableRoutRecord ->
                                    if (isCanOpenStaticTimetable.value) {
                                        // Cleared before opening, so a second tap that reaches
                                        // this lambda before the delay ends sees false and does
                                        // nothing.
                                        isCanOpenStaticTimetable.value = false
                                        // The route's endStop is passed twice, as metroToStop
                                        // inside the bundle and as endStop on its own. The metro
                                        // type id and the isMetro flag are both worked out from
                                        // the routeId alone.
                                        openStaticTimetable(
                                            item = StaticTimetableInfoBundle(
                                                routeId = timetableRoutRecord.routeInfo.routeId,
                                                stopId = staticTimetableBundle.stopId,
                                                stopType = staticTimetableBundle.stopType,
                                                transportType = timetableRoutRecord.routeInfo.type,
                                                routeNumber = timetableRoutRecord.routeInfo.number,
                                                stopName = staticTimetableBundle.stopName,
                                                isFavorite = timetableRoutRecord.isFavorite,
                                                trafficCategory = timetableRoutRecord.routeInfo.trafficCategory,
                                                routeCategory = timetableRoutRecord.routeInfo.routeCategory,
                                                metroLineTypeId = MetroLineType.getTypeIdByRouteId(
                                                    timetableRoutRecord.routeInfo.routeId
                                                ),
                                                isMetro = MetroLineType.checkRouteIdIsMetro(
                                                    timetableRoutRecord.routeInfo.routeId
                                                ),
                                                metroToStop = timetableRoutRecord.routeInfo.endStop
                                            ),
                                            endStop = timetableRoutRecord.routeInfo.endStop,
                                            context = context
                                        )

                                        // Re-enable opening after a short delay to ignore repeated clicks
                                        coroutineScope.launch(Dispatchers.Main) {
                                            // Gives a 500 ms window. For example, a tap at 0 ms
                                            // opens the timetable, a tap at 300 ms is ignored, and
                                            // a tap at 600 ms opens it again.
                                            delay(500)
                                            isCanOpenStaticTimetable.value = true
                                        }
                                    }
                                },
                                onChangeFilter = model::changeFilter
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
