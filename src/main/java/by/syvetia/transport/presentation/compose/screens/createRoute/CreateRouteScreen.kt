/*
 * Shows the route planning screen: a header with origin, destination and trip time, a bottom sheet
 * for transport and time settings, and below it a loading indicator, the found optimum routes or
 * the route history. The public CreateRouteScreen collects the PathViewModel state and turns each
 * CreateRouteScreenOutput into a view model call, an activity callback or a navigation step. The
 * internal overload keeps no data of its own beyond sheet and click state; it renders a
 * CreateRouteState and reports every user action through onOutput. HistoryRoutes and OptimumRoutes
 * draw the two lists, and the previews feed the internal overload with getFakeState.
 */
package by.syvetia.transport.presentation.compose.screens.createRoute

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import by.syvetia.transport.data.grpc.entities.GrpcOptimumRoute
import by.syvetia.transport.data.utils.Days
import by.syvetia.transport.data.utils.SettingsTimeData
import by.syvetia.transport.presentation.compose.components.LoadingScreen
import app.presentation.coroutines.reducePathsForMain
import by.syvetia.transport.presentation.compose.screens.createRoute.components.BottomSheetCreateRoute
import by.syvetia.transport.presentation.compose.screens.createRoute.components.HeaderCreateRouteScreen
import by.syvetia.transport.presentation.compose.screens.createRoute.components.getTripDateString
import by.syvetia.transport.presentation.compose.screens.createRoute.components.RouteEmptyStateMessage
import by.syvetia.transport.presentation.compose.screens.createRoute.state.CreateRouteState
import by.syvetia.transport.presentation.compose.screens.createRoute.state.OptimumRouteElementViewEntity
import by.syvetia.transport.presentation.compose.screens.createRoute.state.OptimumRouteViewEntity
import by.syvetia.transport.presentation.compose.screens.createRoute.utils.CreateRouteScreenOutput
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.ui.MainActivity
import by.syvetia.transport.presentation.viewmodel.PathViewModel
import by.syvetia.transport.utils.ScreenUtils
import by.syvetia.transport.utils.extensions.getActivity
import kotlinx.coroutines.launch
import app.favorite.model.NamedPoint
import app.favorite.model.PathHistory
import app.di2.R_strings

/**
 * Binds the view model to the stateless screen. The two activity callbacks are used only for the
 * ClickFrom and ClickTo outputs; every other output goes to the view model or to the hosting
 * activity.
 */
@Composable
fun CreateRouteScreen(
    viewModel: PathViewModel,
    modifier: Modifier = Modifier,
    openActivityFrom: () -> Unit,
    openActivityTo: () -> Unit,
) {
    // collectAsState makes this composable recompose on each new state; the click handlers below
    // read state.value when they run, so they see the latest state rather than the one from the
    // last composition.
    val state = viewModel.state.collectAsState()
    val context = LocalContext.current
    // Every output is handled in one exhaustive when. Most view model calls are launched in
    // viewModelScope, so they outlive this composition and keep running if the screen is left.
    CreateRouteScreen(
        state = state.value,
        modifier = modifier,
        onOutput = {
            when (it) {
                CreateRouteScreenOutput.ClickFrom -> openActivityFrom.invoke()
                // Removing the origin maps to reducePathsForMain and removing the destination maps
                // to reduceVisiblePaths; the two buttons reach different view model calls.
                CreateRouteScreenOutput.ClickRemoveFrom -> viewModel.viewModelScope.launch { viewModel.reducePathsForMain() }
                CreateRouteScreenOutput.ClickRemoveTo -> viewModel.viewModelScope.launch { viewModel.reduceVisiblePaths() }
                CreateRouteScreenOutput.ClickTo -> openActivityTo.invoke()
                CreateRouteScreenOutput.ChangeDirection -> viewModel.viewModelScope.launch { viewModel.reverseTradePoints(context) }
                CreateRouteScreenOutput.SetCurrentTime -> viewModel.viewModelScope.launch { viewModel.updateTime(false) }
                // Runs loadPath only when the context resolves to an activity; otherwise the
                // output is dropped without any effect. It is also sent by the sheet's dispose
                // effect and after a time change.
                CreateRouteScreenOutput.SaveParameters ->
                    context.getActivity()?.let { viewModel.loadPath(it) }

                is CreateRouteScreenOutput.ClickOnPathHistory -> {
                    // A history entry stores its endpoint names as plain strings, so an entry made
                    // from the device position is recognised only by matching the localized
                    // my-location label. For such an entry the current location is requested again
                    // instead of reusing the saved coordinates.
                    if (it.path.pathFrom == context.resources.getString(R_strings.my_location_label)) {
                        viewModel.viewModelScope.launch { viewModel.updateCurrentLocationFrom(context, true) }
                    } else {
                        // The origin is updated before the destination. The origin call here is
                        // synchronous, while the my-location branch above is launched, so the
                        // order in which the two endpoints finish is not fixed in that case.
                        viewModel.updateTrade(
                            NamedPoint(it.path.latFrom, it.path.lonFrom, it.path.pathFrom),
                            context,
                            false
                        )
                    }
                    if (it.path.pathTo == context.resources.getString(R_strings.my_location_label)) {
                        viewModel.viewModelScope.launch { viewModel.updateCurrentLocationTo(context, true) }
                    } else {
                        // Both endpoints pass true here and false for the origin update above; the
                        // flag is forwarded unchanged to updatePointTo.
                        viewModel.updatePointTo(
                            NamedPoint(it.path.latTo, it.path.lonTo, it.path.pathTo),
                            context,
                            true
                        )
                    }
                }
                is CreateRouteScreenOutput.RemovePathFromHistory ->
                    viewModel.viewModelScope.launch(viewModel.dispatchers.io) { viewModel.removeFromFavourites(it.path) }

                is CreateRouteScreenOutput.ChangeSelectedTransport ->
                    viewModel.viewModelScope.launch { viewModel.changeTransport(it.type, it.isChecked) }

                is CreateRouteScreenOutput.ChangeTime ->
                    viewModel.viewModelScope.launch { viewModel.updateTime(it.hour, it.minute, it.day, it.isStartTime) }

                is CreateRouteScreenOutput.ClickOptimumRoute -> context.getActivity()?.apply {
                    // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the fragment
                    // back stack before the route is shown. The full gRPC route list comes from
                    // the current state, while the selected route and arrival day come from the
                    // clicked item.
                    supportFragmentManager.popBackStack(
                        null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                    (this@apply as MainActivity).showOptimumRoute(
                        state.value.allListGrpc,
                        it.item.grpcOptimumRoute,
                        it.arrivalDay
                    )
                }

                // emit is a suspending call, so it has to run inside a coroutine even though it
                // only carries Unit.
                CreateRouteScreenOutput.DismissDialog ->
                    viewModel.viewModelScope.launch { viewModel.clearRouteFromMapIntentFlow.emit(Unit) }
            }
        }
    )
}

/**
 * Has no view model, so it can be previewed or tested with any CreateRouteState. Sheet visibility
 * and the click guard are held in remembered state, and everything else comes from the state
 * argument.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun CreateRouteScreen(
    state: CreateRouteState,
    modifier: Modifier = Modifier,
    onOutput: (CreateRouteScreenOutput) -> Unit
) {
    // This guard stops repeated taps from starting several show() animations on the same sheet
    // state. It is reset once show() returns or is cancelled; if show() is cancelled by leaving the
    // composition, the flag is discarded together with the remembered state.
    var canClick by remember { mutableStateOf(true) }
    // With half expansion skipped, the sheet moves only between Hidden and Expanded.
    val bottomSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    // The effect enters the composition when the sheet leaves Hidden. When the sheet returns to
    // Hidden, or the screen leaves the composition while the sheet is open, the branch is dropped,
    // onDispose runs and SaveParameters is sent. Closing the sheet in any way therefore saves the
    // parameters.
    if (bottomSheetState.currentValue != ModalBottomSheetValue.Hidden) {
        DisposableEffect(Unit) {
            onDispose { onOutput(CreateRouteScreenOutput.SaveParameters) }
        }
    }
    // The dialog stays up for as long as the state reports an error. The OK button and an outside
    // dismissal both send DismissDialog, and the dialog closes only once a later state has isError
    // false.
    if (state.isError){
        AlertDialog(
            onDismissRequest = { onOutput.invoke(CreateRouteScreenOutput.DismissDialog) },
            confirmButton = {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                    Button(
                        onClick = { onOutput.invoke(CreateRouteScreenOutput.DismissDialog) },
                        modifier = Modifier.padding(horizontal = 16.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = TransportTheme.colors.textHint)
                    ) {
                        Text(text = "OK")
                    }
                }
            },
            modifier = Modifier.background(TransportTheme.colors.bgLayerPanel),
            dismissButton = {
                Text(text = "Пакет маршрутов устарел. Попробуйте перезапустить приложение")
            }
        )
    }
    // The status bar height is measured in pixels and converted to dp so it can be used as top
    // padding.
    val statusHeight=ScreenUtils.pxToDp(ScreenUtils.getStatusBarHeight(LocalContext.current))
    Column(modifier = Modifier
        .statusBarsPadding()
        .statusBarsPadding()
        .padding(top = statusHeight.dp, bottom = 56.dp)) {
        ModalBottomSheetLayout(
            sheetContent = {
                BottomSheetCreateRoute(
                    state,
                    { type, isChecked ->
                        onOutput.invoke(CreateRouteScreenOutput.ChangeSelectedTransport(type, isChecked))
                    },
                    { day, hour, minute, isStartTime ->
                        onOutput.invoke(CreateRouteScreenOutput.ChangeTime(day, hour, minute, isStartTime))
                        // A time change sends ChangeTime, then SaveParameters, then hides the
                        // sheet. Hiding also triggers the dispose effect above, which sends
                        // SaveParameters once more.
                        onOutput.invoke(CreateRouteScreenOutput.SaveParameters)
                        coroutineScope.launch { bottomSheetState.hide() }
                    },
                    { onOutput.invoke(CreateRouteScreenOutput.SetCurrentTime) }
                )
            },
            sheetState = bottomSheetState,
            sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            sheetBackgroundColor = TransportTheme.colors.bgLayerPanel,
        ) {
            // The header receives plain strings, so an unset origin or destination is shown as an
            // empty name rather than null.
            Scaffold(
                topBar = {
                    HeaderCreateRouteScreen(
                        tripDateText = getTripDateString(state.isStartTime, state.time, state.optimumRoutes),
                        pointFrom = state.pointFrom?.name.orEmpty(),
                        pointTo = state.pointTo?.name.orEmpty(),
                        selectedAllTransportItems = state.selectedAllTransportItems,
                        onChangeDirection = {
                            onOutput.invoke(CreateRouteScreenOutput.ChangeDirection)
                        },
                        onFromClick = { onOutput.invoke(CreateRouteScreenOutput.ClickFrom) },
                        onToClick = { onOutput.invoke(CreateRouteScreenOutput.ClickTo) },
                        onFromRemoveClick = { onOutput.invoke(CreateRouteScreenOutput.ClickRemoveFrom) },
                        onToRemoveClick = { onOutput.invoke(CreateRouteScreenOutput.ClickRemoveTo) },
                        onOpenBottomSheet = {
                            // Opens the settings sheet; further clicks are ignored until it is shown
                            if (canClick) {
                                // The flag is cleared before the coroutine starts, so a second tap
                                // in the same frame already sees false and is ignored.
                                canClick = false
                                coroutineScope.launch {
                                    try {
                                        bottomSheetState.show()
                                    } finally {
                                        canClick = true
                                    }
                                }
                            }
                        }
                    )
                }
            ) { padding ->
                Column(
                    modifier = Modifier
                        .padding(padding)
                        .background(if (state.optimumRoutes.isNotEmpty()) TransportTheme.colors.divider else TransportTheme.colors.background)
                ) {
                    // While loading, the loading screen wins even if optimum routes already exist;
                    // without optimum routes the history is shown.
                    AnimatedContent(targetState = state.isLoading, label = "routes") { isLoading ->
                        if (isLoading) {
                            // AnimatedContent animates only when isLoading flips. A switch between
                            // routes and history while not loading swaps the content inside the
                            // same slot without a transition.
                            LoadingScreen()
                        } else if (state.optimumRoutes.isNotEmpty()) {
                            OptimumRoutes(state.optimumRoutes, state.time, onOutput)
                        } else {
                            HistoryRoutes(state.historyRoutes, onOutput)
                        }
                    }
                }
            }
        }
    }
}


/**
 * Shows the title and the list only when there is history; an empty list shows the empty-state
 * message instead.
 */
@Composable
fun HistoryRoutes(
    historyRoutes: List<PathHistory>,
    onOutput: (CreateRouteScreenOutput) -> Unit
) {
    Column(
        Modifier
    ) {
        if (historyRoutes.isNotEmpty()) {
            Text(
                stringResource(R_strings.history),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                style = TransportTheme.typography.mediumP3,
                color = TransportTheme.colors.textHint,
                fontSize = 13.sp
            )
            Spacer(Modifier.height(2.dp))
            LazyColumn() {
                // Each entry becomes its own lazy item with no key, so items are identified by
                // position. Each item also receives its index and the whole list.
                historyRoutes.forEachIndexed { index, routeItem ->
                    item {
                        HistoryRouteItem(
                            routeItem,
                            onOutput,
                            index,
                            historyRoutes
                        )
                    }
                }
            }

        } else {
            RouteEmptyStateMessage()
        }
    }
}

@Composable
fun OptimumRoutes(
    optimumRoutes: List<OptimumRouteViewEntity>,
    timeData: SettingsTimeData,
    onClick: (CreateRouteScreenOutput) -> Unit
) {
    // One Days instance is built from the current resources and passed to every route item as the
    // apply receiver, so all items share it during this composition.
    Days(resources = LocalContext.current.resources).apply {
        Column(
            Modifier
                .padding(vertical = 0.dp)
                .fillMaxWidth()
                .fillMaxHeight()
                .background(TransportTheme.colors.createRouteBg)
        ) {
            // Only the bottom edge has no content padding, which lets the last item scroll up to
            // the bottom edge of the list.
            LazyColumn(contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp)){
                optimumRoutes.forEachIndexed { index, optimumRoute ->
                    item {
                        // Every route item receives the shared Days, the selected time settings,
                        // its index and the full route list.
                        OptimumRouteItem(optimumRoute,this@apply,timeData, onClick, index,optimumRoutes)
                    }
                }
            }
        }
    }
}

/**
 * Renders the stateless overload twice, in the default and the night UI mode, with a no-op
 * onOutput, so no view model or activity is needed.
 */
@Composable
@Preview(showSystemUi = false)
@Preview(showSystemUi = false, uiMode = UI_MODE_NIGHT_YES)
private fun PreviewCreateRouteScreen() {
    TransportTheme {
        CreateRouteScreen(
            state = getFakeState(),
            onOutput = {}
        )
    }
}


/**
 * This is fixed sample data used only by the preview. The coordinates and strings are arbitrary,
 * and the two routes differ only in number.
 */
internal fun getFakeState() = CreateRouteState(
    pointFrom = NamedPoint(53.904, 27.5667, "Москва"),
    pointTo = null,
    time = SettingsTimeData(1,1,2,2,2,2),
    timeOffset = SettingsTimeData(1,1,2,2,2,2),
    historyRoutes = emptyList(),
    isLoading = false,
    selectedTransportItems = emptyList(),
    selectedAllTransportItems = true,
    allListGrpc = emptyList(),
    optimumRoutes = listOf(
        OptimumRouteViewEntity(
            pathDuration = "12h",
            duration = 12,
            arrivalTime = "12:00",
            startTime = 0,
            startIsToday = false,
            arrivalIsToday = false,
            arrivalIsTomorrow = false,
            number = "1",
            arrivalDay = 0,
            fromStop = "Грушевская",
            grpcOptimumRoute = GrpcOptimumRoute(emptyList()),
            firstType = 1,
            routeElements=listOf(
                OptimumRouteElementViewEntity(
                    number = "1",
                    type = 6,
                    duration = 12,
                    startTime = 12,
                    finishTime = 13,
                    trafficCategory = 0,
                    waitingTime = 0,
                    points = emptyList()
                ),
                OptimumRouteElementViewEntity(
                    number = "2",
                    type = 0,
                    duration = 12,
                    startTime = 12,
                    finishTime = 13,
                    trafficCategory = 0,
                    waitingTime = 0,
                    points = emptyList()
                ),
                OptimumRouteElementViewEntity(
                    number = "3",
                    type = 1,
                    duration = 12,
                    startTime = 12,
                    finishTime = 13,
                    trafficCategory = 0,
                    waitingTime = 0,
                    points = emptyList()
                ),
                OptimumRouteElementViewEntity(
                    number = "4",
                    type = 4,
                    duration = 12,
                    startTime = 12,
                    finishTime = 13,
                    trafficCategory = 0,
                    waitingTime = 0,
                    points = emptyList()
                ),
                OptimumRouteElementViewEntity(
                    number = "5",
                    type = 3,
                    duration = 12,
                    startTime = 12,
                    finishTime = 13,
                    trafficCategory = 0,
                    waitingTime = 0,
                    points = emptyList()
                ),
                OptimumRouteElementViewEntity(
                    number = "4",
                    type = 4,
                    duration = 12,
                    startTime = 12,
                    finishTime = 13,
                    trafficCategory = 0,
                    waitingTime = 0,
                    points = emptyList()
                )
            )
        ),OptimumRouteViewEntity(
            pathDuration = "12h",
            duration = 12,
            arrivalTime = "12:00",
            startTime = 0,
            startIsToday = false,
            arrivalIsToday = false,
            arrivalIsTomorrow = false,
            number = "2",
            arrivalDay = 0,
            fromStop = "Грушевская",
            grpcOptimumRoute = GrpcOptimumRoute(emptyList()),
            firstType = 1,
            routeElements=listOf(
                OptimumRouteElementViewEntity(
                    number = "1",
                    type = 6,
                    duration = 12,
                    startTime = 12,
                    finishTime = 13,
                    trafficCategory = 0,
                    waitingTime = 0,
                    points = emptyList()
                ),
                OptimumRouteElementViewEntity(
                    number = "2",
                    type = 0,
                    duration = 12,
                    startTime = 12,
                    finishTime = 13,
                    trafficCategory = 0,
                    waitingTime = 0,
                    points = emptyList()
                ),
                OptimumRouteElementViewEntity(
                    number = "3",
                    type = 1,
                    duration = 12,
                    startTime = 12,
                    finishTime = 13,
                    trafficCategory = 0,
                    waitingTime = 0,
                    points = emptyList()
                ),
                OptimumRouteElementViewEntity(
                    number = "4",
                    type = 4,
                    duration = 12,
                    startTime = 12,
                    finishTime = 13,
                    trafficCategory = 0,
                    waitingTime = 0,
                    points = emptyList()
                ),
                OptimumRouteElementViewEntity(
                    number = "5",
                    type = 3,
                    duration = 12,
                    startTime = 12,
                    finishTime = 13,
                    trafficCategory = 0,
                    waitingTime = 0,
                    points = emptyList()
                ),
                OptimumRouteElementViewEntity(
                    number = "4",
                    type = 4,
                    duration = 12,
                    startTime = 12,
                    finishTime = 13,
                    trafficCategory = 0,
                    waitingTime = 0,
                    points = emptyList()
                )
            )
        )
    )
)
