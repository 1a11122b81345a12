/*
 * Renders a trip's detail panel as a surface with rounded top corners whose content follows the
 * numeric id of the data state: 0 for loading, 1 for error, 2 for success. The header is shown in
 * every state. Below it, two AnimatedContent blocks keyed by the same id swap the start and end
 * stops row and the body. While loading, the box's maximum height is stored in remembered state so
 * the error view can later take the same height. Entering success calls onOpenFullScreen once,
 * then lists the trip items.
 */
package by.syvetia.transport.presentation.compose.screens.tripInfoScreen

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.components.EndPoints
import by.syvetia.transport.presentation.compose.components.ErrorScreen
import by.syvetia.transport.presentation.compose.components.LoadingScreen
import by.syvetia.transport.presentation.compose.screens.tripInfoScreen.components.TripInfoHeader
import by.syvetia.transport.presentation.compose.screens.tripInfoScreen.components.TripInfoItems
import by.syvetia.transport.presentation.compose.screens.tripInfoScreen.state.TripInfoDataState
import by.syvetia.transport.presentation.compose.screens.tripInfoScreen.state.TripInfoState
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.compose.utils.asPxtoDP

/**
 * All data comes from the caller. The favourite flag and onFavoriteClick go to the header, as does
 * onClose, and onOpenFullScreen is called only from the success branch.
 */
@Composable
fun TripInfoScreen(
    tripInfoState: TripInfoState,
    isFavorite: Boolean,
    onFavoriteClick: () -> Unit,
    onOpenFullScreen: () -> Unit,
    onClose: () -> Unit
) {
    // Height measured while loading, reused to size the error state
    var loadingHeight by remember { mutableStateOf(0f) }

    BoxWithConstraints(
        modifier = Modifier
            .wrapContentHeight()
    ) {
        // The height is captured only while the id is 0. Because loadingHeight is remembered, the
        // last loading value carries into the error state. If the state reaches id 1 without
        // passing through 0, the error column is sized from 0f.
        if (tripInfoState.state.id == 0) {
            // constraints.maxHeight is in pixels, not dp, which is why the error branch converts
            // it back using the screen density.
            loadingHeight = constraints.maxHeight.toFloat()
        }

        Surface(
            shape = RoundedCornerShape(
                topStart = 12.dp,
                topEnd = 12.dp
            ),
            color = TransportTheme.colors.background,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.fillMaxWidth()
            ) {
                // Header with updates from state
                TripInfoHeader(
                    tripInfoState.transportName,
                    tripInfoState.transportType,
                    tripInfoState.trafficCategory,
                    tripInfoState.isMetro,
                    tripInfoState.metroToStop,
                    tripInfoState.metroLineTypeId,
                    isFavorite,
                    onFavoriteClick,
                    onClose
                )

                // Animated content for header and body
                AnimatedContent(
                    targetState = tripInfoState.state.id,
                    label = "TripInfoScreenHeaderAnimatedContent"
                ) { targetId ->
                    when (targetId) {
                        1 -> {
                            // The id 1 branch reads the state as an Error and shows nothing once
                            // the state has moved on to another type.
                            val error = tripInfoState.state as? TripInfoDataState.Error
                            // Both stop names must be non-empty. If either one is empty, the whole
                            // row is hidden rather than showing half a route.
                            if (error != null && error.startStop.isNotEmpty() && error.endStop.isNotEmpty()) {
                                EndPoints(
                                    error.startStop,
                                    error.endStop,
                                    Modifier.padding(start = 16.dp, top = 10.dp)
                                )
                            }
                        }

                        2 -> {
                            // The id 2 branch reads the state as Success, the same as the
                            // body branch below.
                            val success = tripInfoState.state as? TripInfoDataState.Success
                            if (success != null && success.startStop.isNotEmpty() && success.endStop.isNotEmpty()) {
                                EndPoints(
                                    success.startStop,
                                    success.endStop,
                                    Modifier.padding(start = 16.dp, top = 10.dp)
                                )
                            }
                        }

                        else -> {}
                    }
                }

                // This block uses the same key as the stops row above, so the header extras and
                // the body change at the same moment, but each animates on its own.
                AnimatedContent(
                    targetState = tripInfoState.state.id,
                    label = "TripInfoScreenAnimatedContent"
                ) { targetId ->
                    when (targetId) {
                        // The loading view takes half of the box's maximum height in dp. It does
                        // not use loadingHeight.
                        0 -> {
                            LoadingScreen(
                                Modifier
                                    .height(this@BoxWithConstraints.maxHeight / 2)
                            )
                        }

                        1 -> {
                            // loadingHeight holds pixels and is passed with LocalDensity's density
                            // to asPxtoDP. The error view therefore takes the height measured
                            // during loading.
                            Column(
                                modifier = Modifier
                                    .height(asPxtoDP(loadingHeight, LocalDensity.current.density).dp)
                            ) {
                                // The transport type is passed along with the not-found title and
                                // description strings.
                                ErrorScreen(
                                    tripInfoState.transportType,
                                    stringResource(R.string.schedule_not_found),
                                    description = stringResource(R.string.schedule_not_found_desc)
                                )
                            }
                        }

                        2 -> {
                            // A Unit key runs the effect once each time this branch enters
                            // composition. Leaving id 2 disposes it, so every later return to id 2
                            // calls onOpenFullScreen again.
                            LaunchedEffect(Unit) {
                                onOpenFullScreen()
                            }
                            // As in the stops row, the safe cast drops the list while this branch
                            // is still composing during its exit animation and the state has
                            // already changed type.
                            val success = tripInfoState.state as? TripInfoDataState.Success
                            if (success != null) {
                                // stopId and swipeToElement are passed through unchanged together
                                // with the success list.
                                TripInfoItems(
                                    tripInfoState.stopId,
                                    success.swipeToElement,
                                    success.list,
                                    Modifier.padding(top = 10.dp)
                                )
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun PreviewTripInfoScreen() {

    // The theme block is empty, so this preview renders nothing of the screen.
    TransportTheme {

    }
}
