/*
 * Builds the schedule screen. ScheduleTable obtains a ScheduleViewModel, collects its schedule
 * state and passes it through Schedule to CommonStateView, which draws the controls and the
 * transport list. User input flows back up as callbacks: a transport radio change runs
 * launchTypeCheck on the view model's scope, and the filter and layout buttons ask the caller to
 * open a bottom sheet through showBottomSheet. On its first composition the screen reports its
 * route to the caller through updateDestination.
 */
package by.syvetia.transport.presentation.compose.screens.schedule

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import by.syvetia.transport.presentation.compose.components.LoadingScreen
import by.syvetia.transport.presentation.compose.screens.schedule.components.ElementLayoutSwitch
import by.syvetia.transport.presentation.compose.screens.schedule.components.FilterImageButton
import by.syvetia.transport.presentation.compose.screens.schedule.components.PlaceInfoSwitch
import by.syvetia.transport.presentation.compose.screens.schedule.components.ScheduleEditText
import by.syvetia.transport.presentation.compose.screens.schedule.components.TransportPart
import by.syvetia.transport.presentation.compose.screens.schedule.components.TransportRadioGroup
import by.syvetia.transport.presentation.compose.screens.schedule.navigation.ScheduleDestinations
import by.syvetia.transport.presentation.compose.screens.schedule.state.NewScheduleState
import by.syvetia.transport.presentation.compose.screens.schedule.tools.ScheduleBottomSheetType
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.viewmodel.ScheduleViewModel
import by.syvetia.transport.utils.extensions.getViewModelStoreOwner

/**
 * The default view model is requested from the owner found on the current context rather than from
 * the nearest navigation entry, and a null owner throws a NullPointerException at composition
 * time.
 */
@Composable
fun ScheduleTable(
    navController: NavHostController,
    showBottomSheet: (ScheduleBottomSheetType) -> Unit,
    updateDestination: (String) -> Unit,
    viewModel: ScheduleViewModel = viewModel(
        viewModelStoreOwner = LocalContext.current.getViewModelStoreOwner()
            ?: throw NullPointerException("ViewModelStoreOwner is null"),
    ),
) {
    // Collection follows the lifecycle, so emissions are not collected while the lifecycle is
    // below STARTED; each new state recomposes the tree below.
    val state by viewModel.scheduleState.collectAsStateWithLifecycle()

    // remember keeps a single lambda instance across recompositions, so the radio group gets the
    // same callback each time; it captures the viewModel seen on the first composition and
    // forwards the selected position unchanged.
    val setLayoutType = remember {
        { position: Int ->
            viewModel.scope.launchTypeCheck(vm = viewModel, position = position)
        }
    }

    // The Unit key makes this run once each time the screen enters composition, not on every
    // recomposition, so the destination is reported once per visit.
    LaunchedEffect(Unit) {
        updateDestination(ScheduleDestinations.SCHEDULE_TABLE.path)
    }

    Schedule(
        scheduleState = state,
        radioChangedAction = setLayoutType,
        showBottomSheet = showBottomSheet,
        navController = navController,
    )
}

@Composable
fun Schedule(
    scheduleState: NewScheduleState,
    radioChangedAction: (Int) -> Unit,
    showBottomSheet: (ScheduleBottomSheetType) -> Unit,
    navController: NavHostController,
) {
    // The Scaffold's content padding is passed on as the content modifier so the list starts below
    // the ScheduleEditText top bar instead of under it.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            ScheduleEditText(navController)
        },
    ) {
        CommonStateView(
            scheduleState = scheduleState,
            modifier = Modifier.padding(it),
            showBottomSheet = showBottomSheet,
            radioChangedAction = radioChangedAction,
            navController = navController,
        )
    }
}

@Composable
fun CommonStateView(
    scheduleState: NewScheduleState,
    modifier: Modifier = Modifier,
    showBottomSheet: (ScheduleBottomSheetType) -> Unit,
    radioChangedAction: (Int) -> Unit,
    navController: NavController,
) {
    Column(
        modifier = modifier
            .background(color = TransportTheme.colors.background),
    ) {
        Column(
            modifier = Modifier.padding(start = 16.dp),
        ) {
            // The place switch gets 85% of the row width and SpaceBetween pushes the filter button
            // to the end, into the remaining space.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(.85f),
                ) {
                    PlaceInfoSwitch(scheduleState.selectPlace)
                }

                FilterImageButton { showBottomSheet(ScheduleBottomSheetType.Filter) }
            }

            // Unlike the header row, this block adds end padding, so the radio group, layout
            // switch and list stop 16dp short of the right edge.
            Column(
                modifier = Modifier.padding(top = 12.dp, end = 16.dp),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    TransportRadioGroup(
                        radioChangedAction,
                        scheduleState.currentTransportType,
                    )

                    // The button label is the string resource referenced by the current layout
                    // type's title, so it changes when the state's layoutType changes.
                    ElementLayoutSwitch(
                        stringResource(scheduleState.layoutType.title),
                    ) { showBottomSheet(ScheduleBottomSheetType.Layout) }
                }

                // AnimatedContent runs its transition each time isLoading flips, switching between
                // the loading screen and the transport list; the two branches of when cover both
                // values.
                AnimatedContent(
                    targetState = scheduleState.isLoading,
                    label = "",
                ) { isLoading ->
                    when {
                        isLoading -> LoadingScreen()
                        !isLoading -> TransportPart(
                            scheduleState,
                            navController,
                            Modifier.padding(top = 16.dp),
                        )
                    }
                }
            }
        }
    }
}

/**
 * The preview calls ScheduleTable without a view model, so the default argument is evaluated here
 * as well and throws if the preview context yields no ViewModelStoreOwner.
 */
@Preview
@Composable
fun Check() {
    TransportTheme {
        ScheduleTable(
            navController = rememberNavController(),
            showBottomSheet = {},
            updateDestination = {},
        )
    }
}
