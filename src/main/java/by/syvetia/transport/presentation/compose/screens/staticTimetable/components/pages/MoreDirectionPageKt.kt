/*
 * Shows a timetable with several directions as a tab row above a horizontal pager. Both read the
 * same pager state. Each page hands its direction's timetable, next departure time and start
 * scroll position to ScrollablePartOfPage.
 */
package by.syvetia.transport.presentation.compose.screens.staticTimetable.components.pages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.components.ApplicationScrollableTabRow
import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.StaticTimetableDataStateViewEntity
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/**
 * onOpenTripInfo is passed unchanged to every page, so one handler receives the trip ids from all
 * directions.
 */
@Composable
fun MoreDirectionPage(
    state: StaticTimetableDataStateViewEntity.MoreDirectionSuccess,
    onOpenTripInfo: (scheduleId: Long) -> Unit,
) {
    // Taking the smaller list size keeps state.pages[page] in range. For example, three tabs and
    // two pages give a count of 2.
    val pagerState = rememberPagerState(
        pageCount = { minOf(state.tabs.size, state.pages.size) },
    )
    Column(modifier = Modifier.fillMaxSize()) {
        // Each tab label is formatted through the to_station string resource.
        ApplicationScrollableTabRow(
            pagerState = pagerState,
            tabs = state.tabs,
            titleMapper = { stringResource(R.string.to_station, it) },
        )

        HorizontalPager(
            state = pagerState,
        ) { page ->
            val info = state.pages[page]
            // scrollToPosition is passed as scrollTo and sets where the page's list starts.
            ScrollablePartOfPage(
                list = info.timetable,
                nextHour = info.nextHour,
                nextMinute = info.nextMinute,
                scrollTo = info.scrollToPosition,
                onOpenTripInfo = onOpenTripInfo,
            )
        }
    }
}


/**
 * PreviewLightDark renders this preview in both the light and dark themes.
 */
@PreviewLightDark
@Composable
private fun PreviewMoreDirectionPage() {
    TransportTheme(content = ComposableSingletonsMoreDirectionPageKt.lambda1)
}
