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
import by.syvetia.transport.presentation.states.TimetableRWState
import by.syvetia.transport.presentation.viewmodel.TimetableRWViewModel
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
    // Runs once when the screen enters composition. Later recompositions, or a new bundle, do not
    // re-run it.
    LaunchedEffect(Unit) {
        model.apply {
            // Set this first: the query below reads its stopName, and the load job is launched
            // after it.
            currentTimetableState =
                TimetableRowData(
                    stopName = staticTimetableBundle.stopName,
                    stopType = staticTimetableBundle.stopType,
                    stopId = staticTimetableBundle.stopId
                )

            routesUseCase.setQuery(currentTimetableState.stopName)

            // Launched in the model's scope rather than this effect's coroutine, so its lifetime
            // follows that scope. The timer starts without waiting for it.
            scope.launch {
                TimetableRWLoadJob()
            }
            timerTask.start()
        }
    }

    // Guard against opening the static timetable twice from rapid taps. It lives across
    // recompositions and starts at true again when the screen re-enters composition.
    val isCanOpenStaticTimetable = remember { mutableStateOf(true) }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Each new state from trainTypes triggers a recomposition.
    val uiState = model.trainTypes.collectAsState()

    // Descendants read the stop's id, type, favourite flag, name and label through these locals
    // rather than through parameters.
    CompositionLocalProvider(
        localStopId provides staticTimetableBundle.stopId,
        localStopType provides staticTimetableBundle.stopType,
        localIsFavorite provides staticTimetableBundle.isFavorite,
        localStopName provides staticTimetableBundle.stopName,
        localFavoriteLabel provides staticTimetableBundle.favoriteLabel
    ) {
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding(),
            topBar = {
                StopInfoHeader(
                    isShowFavorite = false,
                    isShowSearch = false,
                    btnBackClicked = onBack
                )
            }
        ) {
            // The Scaffold's content padding keeps the column from drawing under the top bar.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it)
            ) {
                // Keyed on stateId only, so the transition animates when the state kind changes,
                // not on every data update.
                AnimatedContent(
                    targetState = uiState.value.stateId,
                    label = "RWStopInfoScreenAnimatedContent"
                ) { targetState ->
                    // 0 - loading, 1 - success
                    when (targetState) {
                        0 -> {
                            LoadingScreen()
                        }

                        1 -> {
                            // The cast assumes stateId 1 is produced only by SuccessRW. Any other
                            // state with id 1 throws ClassCastException here.
                            SuccessRWPart(
                                uiState = uiState.value as TimetableRWState.SuccessRW,
                                onClick = { timetableRoutRecord ->
                                    if (isCanOpenStaticTimetable.value) {
                                        // Cleared before opening, so taps arriving while the
                                        // timetable opens are dropped.
                                        isCanOpenStaticTimetable.value = false
                                        openStaticTimetable(
                                            params = StaticTimetableInfoBundle(
                                                routeId = timetableRoutRecord.routeInfo.routeId,
                                                stopId = staticTimetableBundle.stopId,
                                                stopType = staticTimetableBundle.stopType,
                                                routeType = timetableRoutRecord.routeInfo.type,
                                                routeNumber = timetableRoutRecord.routeInfo.number,
                                                stopName = staticTimetableBundle.stopName,
                                                routeDirection = timetableRoutRecord.routeDirection,
                                                trafficCategory = timetableRoutRecord.routeInfo.trafficCategory,
                                                routeCategory = timetableRoutRecord.routeInfo.routeCategory,
                                                colorTypeId = MetroLineType.getTypeIdByRouteId(
                                                    timetableRoutRecord.routeInfo.routeId
                                                ),
                                                isMetro = MetroLineType.checkRouteIdIsMetro(
                                                    timetableRoutRecord.routeInfo.routeId
                                                ),
                                                endStopName = timetableRoutRecord.routeInfo.endStop
                                            ),
                                            routeNumber = timetableRoutRecord.routeInfo.endStop,
                                            context = context
                                        )

                                        // Re-enable opening after a short delay to ignore repeated clicks
                                        coroutineScope.launch(Dispatchers.Main) {
                                            // Taps within 500 ms of opening are ignored. If the
                                            // screen leaves composition first, this coroutine is
                                            // cancelled along with coroutineScope.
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
