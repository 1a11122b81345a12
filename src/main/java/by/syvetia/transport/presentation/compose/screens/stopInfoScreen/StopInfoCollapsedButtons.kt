/*
 * Draws a collapsed bar of stop actions: a route button, an optional timetable button and a share
 * button in a horizontally scrolling row between two dividers. Each click first starts scrolling
 * the row so the pressed item moves to the start, then runs its action. The route and timetable
 * actions come from the caller, while sharing builds a link from the stop data and opens the
 * system chooser. The scroll indices depend on whether the timetable button is shown, so adding or
 * reordering items means updating them. The preview renders the bar with a default StopData.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoScreen

import android.annotation.SuppressLint
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import by.syvetia.transport.presentation.compose.components.OutlineButton
import by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.LocalStopType
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.StopData
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.utils.StopLink
import resources.R
import kotlinx.coroutines.launch

@SuppressLint("QueryPermissionsNeeded")
@Composable
fun StopInfoCollapsedButtons(
    showOpenFullTimetable: Boolean,
    data: StopData = StopData(),
    modifier: Modifier = Modifier,
    createPathClick: () -> Unit,
    openFullTimetable: () -> Unit = {},
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Context and the chooser title are read here, during composition, because the share click
        // lambda runs outside composition, where LocalContext and stringResource cannot be called.
        val context = LocalContext.current
        val shareTitle = stringResource(R.string.share_stop_title)

        // The list state and coroutine scope are remembered so they persist across recompositions.
        // The scope is needed because animateScrollToItem suspends, and onClick is a plain
        // callback.
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()

        Divider(color = TransportTheme.colors.divider)
        Column(
            modifier = Modifier
                .background(TransportTheme.colors.grayBackground)
                .height(72.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
                state = listState,
            ) {
                item {
                    CreateRouteBtn(
                        modifier = Modifier.height(40.dp),
                        onClick = {
                            coroutineScope.launch {
                                // The scroll is launched and not awaited, so createPathClick runs
                                // right away while the animation is still going.
                                listState.animateScrollToItem(0, 0)
                            }
                            createPathClick()
                        }
                    )
                }

                if (showOpenFullTimetable) {
                    item {
                        // The label follows the stop type provided through LocalStopType: 200004
                        // gets the schedule text, and any other value gets the arrival-time text.
                        val text = when (LocalStopType.current) {
                            200004 ->
                                stringResource(R.string.schedule_btn)
                            else -> {
                                stringResource(R.string.arrival_time_btn)
                            }
                        }
                        OutlineButton(
                            modifier = Modifier.height(40.dp),
                            text = text,
                            textSize = 12f,
                            contentPadding = PaddingValues(12.dp),
                            onClick = {
                                coroutineScope.launch {
                                    // Index 1 is used because this item, when present, always
                                    // follows the route button at index 0.
                                    listState.animateScrollToItem(1, 0)
                                }
                                openFullTimetable()
                            },
                            textColor = TransportTheme.colors.indicatorSwitchColor,
                            backgroundColor = TransportTheme.colors.grayBackground,
                            outlineColor = TransportTheme.colors.indicatorSwitchColor
                        )
                    }
                }

                item {
                    ShareStopBtn {
                        coroutineScope.launch {
                            // The share button's index shifts with the optional item. With
                            // showOpenFullTimetable true it is item 2, and with false it is item
                            // 1.
                            listState.animateScrollToItem(
                                if (showOpenFullTimetable) 2 else 1,
                                0
                            )
                        }

                        // The shared text is a link built from the stop's id, latitude and
                        // longitude, so the share content depends entirely on the data parameter.
                        val shareText = StopLink.INSTANCE.makeLink(data.stopId, data.latitude, data.longitude)
                        val intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, shareText)
                            type = "text/plain"
                        }
                        // Wrapping the send intent in a chooser makes the system show an app
                        // picker titled shareTitle rather than opening a default handler directly.
                        val shareIntent = Intent.createChooser(intent, shareTitle)
                        context.startActivity(shareIntent)
                    }
                }
            }
        }
        Divider(color = TransportTheme.colors.divider)
    }
}

@Preview
@Composable
fun StopInfoCollapsedButtonsPreview() {
    // The preview is wrapped in TransportTheme because the bar reads its divider, background and
    // button colors from TransportTheme.colors.
    TransportTheme {
        val data = StopData()
        StopInfoCollapsedButtons(
            modifier = Modifier,
            data = data,
            createPathClick = { },
            showOpenFullTimetable = true,
            openFullTimetable = { }
        )
    }
}
