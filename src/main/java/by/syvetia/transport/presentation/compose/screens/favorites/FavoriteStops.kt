/*
 * Shows favourite stops as a reorderable list, keeping the working order in a local snapshot list.
 * A long press picks the card under the finger by its key. Dragging moves only that card visually
 * and swaps it with a neighbour each time it passes half a card height. Releasing reports the
 * order once, and only if it changed. Deletes, header taps and label taps go straight to the
 * callbacks with the card's stopId, so this screen itself stores nothing.
 */
package by.syvetia.transport.presentation.compose.screens.favorites

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.components.SimpleDeleteButton
import by.syvetia.transport.presentation.compose.components.Toolbar
import by.syvetia.transport.presentation.compose.screens.favorites.components.FavoriteStopItemV2
import by.syvetia.transport.presentation.compose.screens.favorites.components.NoStopsFound
import by.syvetia.transport.presentation.compose.screens.favorites.state.FavoriteStopsStateV2
import by.syvetia.transport.presentation.compose.screens.favorites.state.RouteFavoriteForStopViewEntity
import by.syvetia.transport.presentation.compose.screens.favorites.state.StopFavoriteViewEntity
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/**
 * The favourite stops tab: a card per stop (in the user's order) with its favourite routes under
 * it, keyed by stopId in [favoriteRoutesState]. The cross of a card deletes the stop, a tap on its
 * header reports the stop to [onRouteNumberClick], its label button to [onLabelClick], and a long
 * press then drag moves the card; the new order is reported once, when the drag ends. No stops: the
 * "no stops" message.
 */
@Composable
fun FavoriteStops(
    favoriteStopsState: FavoriteStopsStateV2,
    favoriteRoutesState: Map<Long, List<RouteFavoriteForStopViewEntity>>,
    onArrowBackClick: () -> Unit,
    onDeleteStopClick: (Long) -> Unit,
    onRouteNumberClick: (Long) -> Unit,
    onChangeStopSequence: (List<StopFavoriteViewEntity>) -> Unit,
    onLabelClick: (stopId: Long, label: String) -> Unit = { _, _ -> },
) {
    // The order being dragged; a new list from the state starts over from it.
    val stops = remember(favoriteStopsState.listOfStops) { favoriteStopsState.listOfStops.toMutableStateList() }
    // Needed so gesture code can read which cards are visible, where they sit and how tall they
    // are.
    val listState = rememberLazyListState()
    // Null means no drag is active; every drag callback checks it first.
    var draggedStopId by remember { mutableStateOf<Long?>(null) }
    // The dragged card's pixel offset from its current slot; it is reset after each swap and when
    // a gesture finishes.
    var dragOffset by remember { mutableFloatStateOf(0f) }

    Column(modifier = Modifier.fillMaxSize().background(TransportTheme.colors.lightGrayBackground)) {
        Toolbar(title = R.string.favorites, onBackPressed = onArrowBackClick)
        // The check uses the local list, so the empty message shows whenever it is empty;
        // return@Column just ends the column's content.
        if (stops.isEmpty()) {
            NoStopsFound()
            return@Column
        }
        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxSize().pointerInput(stops) {
                // Keyed on stops, so a new list from the state restarts gesture detection against
                // it. The press is matched to the visible card whose vertical span holds the start
                // point, and that card's key is taken as the stop id. A press between cards starts
                // no drag.
                detectDragGesturesAfterLongPress(
                    onDragStart = { start ->
                        draggedStopId = listState.layoutInfo.visibleItemsInfo
                            .firstOrNull { start.y.toInt() in it.offset until it.offset + it.size }?.key as? Long
                    },
                    onDrag = { change, amount ->
                        val stopId = draggedStopId ?: return@detectDragGesturesAfterLongPress
                        change.consume()
                        dragOffset += amount.y
                        val index = stops.indexOfFirst { it.stopId == stopId }
                        val size = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == stopId }?.size ?: return@detectDragGesturesAfterLongPress
                        // Past half a card the dragged card trades places with its neighbour.
                        if (dragOffset > size / 2 && index < stops.lastIndex) {
                            // For example, with a 200px card, dragging 110px passes 100, so the
                            // card moves one slot down and the offset becomes -90. The card stays
                            // under the finger at its new slot.
                            stops.add(index + 1, stops.removeAt(index))
                            dragOffset -= size
                        } else if (dragOffset < -size / 2 && index > 0) {
                            // This mirrors the downward case. The first card never moves up and
                            // the last never moves down, and a drag whose card has scrolled out of
                            // view does nothing.
                            stops.add(index - 1, stops.removeAt(index))
                            dragOffset += size
                        }
                    },
                    onDragEnd = {
                        if (draggedStopId != null && stops.toList() != favoriteStopsState.listOfStops) {
                            // The comparison is by value, so a drag that ends in the original
                            // order sends nothing.
                            onChangeStopSequence(stops.toList())
                        }
                        draggedStopId = null
                        dragOffset = 0f
                    },
                    onDragCancel = {
                        draggedStopId = null
                        dragOffset = 0f
                    },
                )
            },
        ) {
            // Keying by stopId keeps a card's identity as it moves between slots and lets drag
            // hit-testing read the key back.
            items(stops, key = { it.stopId }) { stop ->
                Row(
                    modifier = Modifier.fillMaxWidth().graphicsLayer {
                        // The offset applies only while drawing, so the dragged card moves without
                        // relaying out the list.
                        translationY = if (stop.stopId == draggedStopId) dragOffset else 0f
                    },
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // A stop missing from the routes map gets an empty route list.
                    FavoriteStopItemV2(
                        stop = stop,
                        listOfRoutes = favoriteRoutesState[stop.stopId].orEmpty(),
                        modifier = Modifier.weight(1f),
                        openStopById = onRouteNumberClick,
                        openBottomSheetForRemake = { label -> onLabelClick(stop.stopId, label) },
                    )
                    // Deletion is reported only; the card leaves once the state sends a list
                    // without it.
                    SimpleDeleteButton(onClick = { onDeleteStopClick(stop.stopId) })
                }
            }
        }
    }
}
