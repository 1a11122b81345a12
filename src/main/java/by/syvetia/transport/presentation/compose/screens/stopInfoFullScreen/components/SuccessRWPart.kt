/*
 * Renders the success state of a railway stop's timetable as a vertical stack: a divider, the
 * RwFilter row, then either one departures list or a two-page pager of arrivals and departures,
 * chosen by state.showTwoDirections. Every list goes through PagerPart, which shows ErrorPart
 * instead when the list is empty. Rows are drawn by TransportOnStopElement, which gets
 * openStaticTimetable unchanged. Filter picks are only forwarded through onChangeFilter, and the
 * only state held here is each lazy list's scroll position and the pager position.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.components.ApplicationScrollableTabRow
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import routestop.RouteStopItem
import by.syvetia.transport.utils.types.TrainTypes
import favorite.state.TimetableState

@Composable
private fun ElementsList(list: List<RouteStopItem>, openStaticTimetable: (RouteStopItem) -> Unit) {
    // The scroll state is remembered inside ElementsList, so each pager page keeps its own scroll
    // position while it stays composed.
    val scrollState = rememberLazyListState()
    Column(modifier = Modifier.fillMaxSize()) {
        LazyColumn(state = scrollState) {
            // Items are addressed by index with no key, so a row's remembered state follows its
            // position, not its RouteStopItem.
            items(list.size) { index ->
                TransportOnStopElement(
                    element = list[index],
                    modifier = Modifier.fillParentMaxWidth(),
                    openStaticTimetable = openStaticTimetable
                )
            }
        }
    }
}

@Composable
private fun PagerPart(
    list: List<RouteStopItem>,
    openStaticTimetable: (RouteStopItem) -> Unit
) {
    // An empty list shows ErrorPart, so in two-direction mode one tab can show the error while the
    // other shows rows.
    if (list.isNotEmpty()) {
        ElementsList(list, openStaticTimetable)
    } else {
        ErrorPart()
    }
}

@Composable
private fun PartForTwoDirections(
    state: TimetableState,
    openStaticTimetable: (RouteStopItem) -> Unit
) {
    // The page count of 2 must match the two titles from getTabs and the two branches of the when
    // below.
    val pagerState =
        androidx.compose.foundation.pager.rememberPagerState(pageCount = { 2 })

    Column(modifier = Modifier.fillMaxSize()) {
        // The tab row and the pager share pagerState, so tapping a tab and swiping stay in step.
        ApplicationScrollableTabRow(
            pagerState = pagerState,
            backgroundColor = TransportTheme.colors.backgroundFilter,
            tabs = getTabs(),
            modifier = Modifier.fillMaxWidth(),
        )

        Divider(color = TransportTheme.colors.divider)

        HorizontalPager(pagerState) { page ->
            @Suppress("MagicNumber")
            when (page) {
                // Page 0 is arrivals and page 1 is departures, which is the same order as the
                // titles in getTabs.
                0 -> PagerPart(state.arrivalList, openStaticTimetable)
                1 -> PagerPart(state.departureList, openStaticTimetable)
            }
        }
    }
}

@Preview("SuccessRWPart")
@Composable
private fun PreviewSuccessRWPart() {
    TransportTheme {
        // The preview feeds the same sample list as both arrivals and departures, with no filter
        // elements and two-direction mode on.
        SuccessRWPart(
            state = TimetableState(POEntity.navRouteElement, POEntity.navRouteElement, ArrayList(), true),
            onChangeFilter = {},
            openStaticTimetable = {}
        )
    }
}

/**
 * Shows the filter row and the stop's timetable, split into arrival and departure tabs when
 * state.showTwoDirections is true.
 */
@Composable
fun SuccessRWPart(
    state: TimetableState,
    openStaticTimetable: (RouteStopItem) -> Unit,
    onChangeFilter: (TrainTypes) -> Unit
) {
    Column {
        Divider(color = TransportTheme.colors.divider)

        RwFilter(filterElements = state.filterElements, onChangeFilter = onChangeFilter)

        // The divider is only added in single-list mode, because PartForTwoDirections puts its own
        // divider under the tab row.
        if (!state.showTwoDirections) {
            Divider(color = TransportTheme.colors.divider)
        }

        if (state.showTwoDirections) {
            PartForTwoDirections(state, openStaticTimetable)
        } else {
            // In single-list mode only departureList is shown, and arrivalList is never displayed.
            PagerPart(state.departureList, openStaticTimetable)
        }
    }
}

@Composable
private fun getTabs() = listOf(
    stringResource(R.string.arrival_tab_title),
    stringResource(R.string.departure_tab_title)
)
