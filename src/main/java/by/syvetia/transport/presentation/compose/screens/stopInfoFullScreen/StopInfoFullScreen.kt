/*
 * Shows the full-screen timetable for one stop and picks the variant to show from the stop type.
 * StopInfoFullScreen starts a shared pulsing animation, then routes to RWStopInfoScreen or
 * StopInfoScreen. StopInfoScreen gets a TimetableViewModel for the stop id, starts its timer, and
 * collects its timetable and favorite states. It then hands them and the favorite callbacks to
 * InternalStopInfoScreen. That composable is stateless: it shares the bundle's static fields
 * through composition locals and renders the header plus a body chosen by the timetable state.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.core.os.bundleOf
import app.viewmodel.ChangeFavoritesStopInfoBottomSheet
import app.viewmodel.FavoriteStopsDialog
import by.syvetia.transport.presentation.compose.components.LocalPulsingScale
import by.syvetia.transport.presentation.compose.components.LoadingScreen
import by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.components.SuccessPart
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.StopInfoHeader
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.viewmodel.TimetableViewModel
import favorite.state.EmptyTimetableState
import favorite.state.HeaderInfo
import favorite.state.LoadedTimetableState
import favorite.state.NoRoutes
import favorite.state.TimetableHeaderState
import app.di2.TimetableViewModelFactory
import routestop.RouteStopItem

@Composable
fun InternalStopInfoScreen(
    staticTimetableBundle: StaticStopInfoBundle,
    state: TimetableHeaderState,
    favoriteStopState: HeaderInfo,
    onFavoriteClick: (Boolean) -> Unit,
    onOpenChangeFavorite: (String) -> Unit,
    onBack: () -> Unit,
) {
    // Descendants can read these static bundle values without having them passed down as
    // parameters. The header's favorite flag and label come from the live favoriteStopState
    // instead, so LocalIsFavorite keeps the value the screen was opened with.
    CompositionLocalProvider(
        LocalStopId provides staticTimetableBundle.stopId,
        LocalStopType provides staticTimetableBundle.stopType,
        LocalIsFavorite provides staticTimetableBundle.isFavorite,
        LocalStopName provides staticTimetableBundle.stopName,
        LocalFavoriteLabel provides staticTimetableBundle.favoriteLabel,
    ) {
        Scaffold(
            modifier = Modifier.fillMaxSize().systemBarsPadding(),
            topBar = {
                StopInfoHeader(
                    Modifier,
                    false,
                    favoriteStopState.isFavorite,
                    favoriteStopState.label,
                    true,
                    onFavoriteClick,
                    onOpenChangeFavorite,
                    { onBack() },
                )
            },
            content = {
                Column(
                    modifier =
                        Modifier
                            .background(TransportTheme.colors.lightGrayBackground)
                            .padding(it),
                ) {
                    // NoRoutes shows the loading indicator, while EmptyTimetableState leaves the
                    // body empty under the header.
                    when (state) {
                        is LoadedTimetableState -> {
                            // Only the loaded state has a route list to display.
                            SuccessPart(
                                list = state.infoList as List<RouteStopItem>,
                            )
                        }
                        is NoRoutes -> {
                            LoadingScreen()
                        }
                        is EmptyTimetableState, -> {
                            // do nothing
                        }
                    }
                }
            },
        )
    }
}

/**
 * Uses the empty timetable state, so the preview renders only the header with no-op callbacks.
 */
@Composable
@Preview
private fun PreviewInternalStopInfoScreen() {
    TransportTheme {
        InternalStopInfoScreen(
            staticTimetableBundle =
                StaticStopInfoBundle(
                    stopType = 0,
                    stopName = "Red Dead Redemption",
                    stopId = 0,
                    isFavorite = false,
                    favoriteLabel = "LABEL",
                ),
            state = EmptyTimetableState(),
            favoriteStopState =
                HeaderInfo(false, "LABEL"),
            {},
            {},
            {},
        )
    }
}

@Composable
fun StopInfoFullScreen(
    staticTimetableBundle: StaticStopInfoBundle,
    onBack: () -> Unit,
) {
    // The animation lives here so that both screen variants share one pulse.
    val transition = rememberInfiniteTransition("StopInfoFullScreenTransition")
    // Runs from 0.5 to 1 over 1200 ms and then reverses, so one full grow-and-shrink cycle takes
    // 2400 ms.
    val pulsingScale by
        transition.animateFloat(
            initialValue = 0.5f,
            targetValue = 1f,
            animationSpec =
                infiniteRepeatable(
                    animation = tween(durationMillis = 1200),
                    repeatMode = RepeatMode.Reverse,
                ),
            label = "StopInfoFullScreenAnimate",
        )
    // A lambda is provided instead of the float so the animated state is read only when a consumer
    // invokes it. Only those readers recompose each frame, not this whole subtree.
    CompositionLocalProvider(
        LocalPulsingScale provides { pulsingScale },
    ) {
        when (staticTimetableBundle.stopType) {
            // Stop types 3 and 200004 get RWStopInfoScreen, and every other value falls through to
            // StopInfoScreen.
            3, 200004 -> {
                RWStopInfoScreen(
                    staticTimetableBundle = staticTimetableBundle,
                    onBack = onBack,
                )
            }
            else -> {
                StopInfoScreen(
                    staticTimetableBundle = staticTimetableBundle,
                    onBack = onBack,
                )
            }
        }
    }
}

/**
 * The factory's creation callback builds the view model for this bundle's stopId. Because
 * viewModel precedes onBack and has a default, callers pass onBack by name.
 */
@Composable
fun StopInfoScreen(
    staticTimetableBundle: StaticStopInfoBundle,
    viewModel: TimetableViewModel =
        hiltViewModel<TimetableViewModel, TimetableViewModelFactory>(
            creationCallback = { factory -> factory.createTimetableViewModel(staticTimetableBundle.stopId) },
        ),
    onBack: () -> Unit,
) {
    // The Unit key starts the timer once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.timerTask.start()
    }
    // Each emission from these flows triggers recomposition with the new value.
    val timetableState = viewModel.transportState.collectAsState().value
    val favoriteStopState = viewModel.uiState.collectAsState().value
    val fragmentManager = LocalFragmentManager.current
    // The argument is the current favorite flag, so true means the tap removes the stop and false
    // means it adds it.
    val onFavoriteClick =
        remember {
            { isFavorite: Boolean ->
                if (isFavorite) {
                    viewModel.removeFromFavorites()
                } else {
                    viewModel.addToFavorites()
                    // Without a fragment manager, the stop is still added but no label dialog is
                    // shown.
                    if (fragmentManager != null) {
                        // An empty LABEL and IS_FIRST_SET_DIALOG set to true tell the dialog that
                        // this is the initial label entry for the stop.
                        FavoriteStopsDialog().apply { arguments = bundleOf("STOP_ID" to staticTimetableBundle.stopId, "LABEL" to "", "IS_FIRST_SET_DIALOG" to true) }
                            .show(fragmentManager, "SET_LABEL_DIALOG")
                    }
                }
            }
        }
    // Opens the label-editing bottom sheet for this stop with its current label, and does nothing
    // when no fragment manager is available.
    val onOpenChangeFavorite =
        remember {
            { label: String ->
                fragmentManager?.let {
                    ChangeFavoritesStopInfoBottomSheet.newInstance(staticTimetableBundle.stopId, label)
                        .show(fragmentManager, "CHANGE_LABEL_DIALOG_TAG")
                }
                // An explicit Unit gives the lambda a Unit return type, which it would not
                // otherwise have because let yields the sheet call's result or null.
                Unit
            }
        }
    // The view model's states and the callbacks built above are passed positionally in the
    // parameter order of InternalStopInfoScreen.
    InternalStopInfoScreen(
        staticTimetableBundle,
        timetableState,
        favoriteStopState,
        onFavoriteClick,
        onOpenChangeFavorite,
        onBack,
    )
}
