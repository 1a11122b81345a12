/*
 * Shows a route's static timetable: the screen collects state from a view model and hands it to a
 * stateless layout that stacks a top bar, a floating button and a body chosen by the data state.
 * Day selections in the top bar go back to the view model, which refetches the timetable and
 * pushes new state that recomposes the layout. The floating button reads the current state to
 * build an intent with route extras and start MainActivity.
 */
package by.syvetia.transport.presentation.compose.screens.staticTimetable

import android.content.Context
import android.content.Intent

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.components.ErrorScreen
import by.syvetia.transport.presentation.compose.components.LoadingScreen
import by.syvetia.transport.presentation.compose.components.fakeStaticTimetableState
import by.syvetia.transport.presentation.compose.screens.staticTimetable.components.GoToRouteBtn
import by.syvetia.transport.presentation.compose.screens.staticTimetable.components.StaticTimetableScreenTopBar
import by.syvetia.transport.presentation.compose.screens.staticTimetable.components.pages.MoreDirectionPage
import by.syvetia.transport.presentation.compose.screens.staticTimetable.components.pages.OneDirectionPage
import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.StaticTimetableDataStateViewEntity
import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.StaticTimetableState
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.ui.MainActivity
import by.syvetia.transport.presentation.viewmodel.StaticTimetableViewModel

import kotlinx.coroutines.launch

@Composable
fun StaticTimetableScreen(
    viewModel: StaticTimetableViewModel,
    onOpenTripInfo: (tripId: Long) -> Unit,
    onFavoriteClick: () -> Unit,
    onBackPressed: () -> Unit
) {
    // Collecting the flow as Compose state makes every new emission from the view model recompose
    // the layout below with the latest timetable.
    val state by viewModel.timetableState.collectAsState()

    StaticTimetable(
        staticTimetableState = state,
        onDayChangedAction = {
            viewModel.scope.launch { viewModel.getStaticTimetable(it) }
        },
        onOpenTripInfo = onOpenTripInfo,
        onFavoriteClick = onFavoriteClick,
        onBackPressed = onBackPressed
    )
}

/**
 * Stateless layout: it only reads the given state and reports user actions through callbacks,
 * which lets the preview drive it with fake data.
 */
@Composable
fun StaticTimetable(
    staticTimetableState: StaticTimetableState,
    onDayChangedAction: (pagerItem: Int) -> Unit,
    onOpenTripInfo: (tripId: Long) -> Unit,
    onFavoriteClick: () -> Unit,
    onBackPressed: () -> Unit
) {
    // Read once during composition because the button's click lambda runs outside composition,
    // where LocalContext cannot be queried.
    val context = LocalContext.current

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            StaticTimetableScreenTopBar(
                staticTimetableState = staticTimetableState,
                selectDayIndex = onDayChangedAction,
                onFavoriteClick = onFavoriteClick,
                onBackPressed = onBackPressed
            )
        },
        floatingActionButton = {
            GoToRouteBtn(
                goToRouteAction = {
                    showRoute(context, staticTimetableState)
                }
            )
        },
        floatingActionButtonPosition = FabPosition.End
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The content animates whenever dataState changes, for example from Loading to a
            // success page after a day is picked.
            AnimatedContent(
                targetState = staticTimetableState.dataState,
                label = "StaticTimetableAnimatedContent"
            ) { dataState ->
                when (dataState) {
                    is StaticTimetableDataStateViewEntity.MoreDirectionSuccess -> {
                        MoreDirectionPage(
                            state = dataState,
                            onOpenTripInfo = onOpenTripInfo
                        )
                    }

                    is StaticTimetableDataStateViewEntity.OneDirectionSuccess -> {
                        OneDirectionPage(
                            state = dataState,
                            onOpenTripInfo = onOpenTripInfo
                        )
                    }

                    // Matched by value rather than with `is`, since Loading is referenced as a
                    // single object here.
                    StaticTimetableDataStateViewEntity.Loading -> {
                        LoadingScreen()
                    }

                    is StaticTimetableDataStateViewEntity.IsEmpty -> {
                        // The icon type comes from the outer state's transportType, not from the
                        // IsEmpty entry itself.
                        ErrorScreen(
                            type = staticTimetableState.transportType,
                            mainText = stringResource(id = R.string.schedule_not_found),
                            description = stringResource(id = R.string.schedule_not_found_desc)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Wraps the layout in the app theme with the shared fake state and no-op callbacks, so it renders
 * without a view model.
 */
@Composable
fun StaticTimetablePreview() {
    TransportTheme {
        StaticTimetable(
            staticTimetableState = fakeStaticTimetableState,
            onDayChangedAction = {},
            onOpenTripInfo = {},
            onFavoriteClick = {},
            onBackPressed = {}
        )
    }
}

/**
 * The extra keys are plain string literals, so whatever reads this intent must use exactly the
 * same spellings; ACTION_TYPE is always set to 2.
 */
private fun showRoute(
    context: Context,
    state: StaticTimetableState
) {
    // The explicit component targets MainActivity, and the remaining extras copy route fields
    // unchanged from the state.
    val intent = Intent(context, MainActivity::class.java).apply {
        putExtra(
            "ACTION_TYPE",
            2
        )

        putExtra(
            "TRANSPORT_TYPE",
            state.transportType
        )

        putExtra(
            "ROUTE_NUMBER",
            state.routeNumber
        )

        putExtra(
            "ROUTE_ID",
            state.routeId
        )

        putExtra(
            "TRAFFIC_CATEGORY",
            state.trafficCategory
        )

        putExtra(
            "ROUTE_CATEGORY",
            state.routeCategory
        )

        putExtra(
            "METRO_LINE_TYPE",
            state.metroLine
        )

        putExtra(
            "IS_METRO",
            state.isMetro
        )

        putExtra(
            "METRO_TO_STOP",
            state.metroToStop
        )
    }
    // Started from the composable's context; no flags are added to the intent.
    context.startActivity(intent)
}
