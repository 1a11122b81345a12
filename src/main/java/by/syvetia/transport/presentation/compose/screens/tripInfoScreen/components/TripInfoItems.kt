/*
 * Shows a trip's stops as a scrollable column and scrolls once, with animation, to a given
 * position when it first appears. One remembered list state is shared by the scroll effect and the
 * column. Each row is flagged as first, last or current so TripInfoItem can style it.
 */
package by.syvetia.transport.presentation.compose.screens.tripInfoScreen.components

import android.content.res.Configuration
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import by.syvetia.transport.presentation.compose.screens.tripInfoScreen.viewEntities.TripInfoItemViewEntity
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import kotlinx.coroutines.launch

@Composable
fun TripInfoItems(
    stopId: Long,
    swipeToElement: Int,
    list: List<TripInfoItemViewEntity>,
    modifier: Modifier = Modifier
) {
    val coroutineScope = rememberCoroutineScope()
    // The same state goes to LazyColumn below, so the scroll request moves this column and the
    // position survives recomposition.
    val lazyListState = rememberLazyListState()

    // The Unit key makes this run only on first entry into composition, so a later change to
    // swipeToElement does not scroll again.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            // swipeToElement is an index into list, not a stop id. With 1, the second stop is
            // brought to the top.
            lazyListState.animateScrollToItem(swipeToElement)
        }
    }

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = 4.dp),
        state = lazyListState
    ) {
        // With a single item, index 0 is both first and last, so both flags are true. An empty
        // list renders no rows. Every item whose stopId equals stopId is marked current, not just
        // the first.
        itemsIndexed(list) { index, item ->
            TripInfoItem(
                tripScheduleViewEntity = item,
                isFirst = index == 0,
                isLast = index == list.lastIndex,
                isCurrentStop = item.stopId == stopId
            )
        }
    }
}

/**
 * Renders in light and dark modes. stopId 0 marks the first stop current, while the view scrolls
 * to the second.
 */
@Preview(name = "Light Mode", showBackground = true)
@Preview(
    name = "Dark Mode",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL
)
@Composable
private fun PreviewTripInfoItems() {
    TransportTheme {
        TripInfoItems(
            stopId = 0,
            swipeToElement = 1,
            list = listOf(
                TripInfoItemViewEntity(
                    stopId = 0,
                    stopName = "Остановка 1",
                    sortedId = 1,
                    time = "10:20"
                ),
                TripInfoItemViewEntity(
                    stopId = 1,
                    stopName = "Остановка 2",
                    sortedId = 2,
                    time = "11:20"
                ),
                TripInfoItemViewEntity(
                    stopId = 2,
                    stopName = "Остановка 3",
                    sortedId = 3,
                    time = "11:20"
                ),
            ),
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}
