/*
 * Shows a horizontal, scrollable row of day-of-week buttons and keeps the chosen one near the
 * middle of the row. The selected position is held in local state, which starts at the current
 * day. On first composition the row jumps to centre that day without animation. A click reports
 * the index through the callback, moves the highlight and animates that button to the centre. Two
 * LazyListState extensions do the centring: each compares the item's midpoint with half the
 * viewport end offset and scrolls by the difference.
 */
package by.syvetia.transport.presentation.compose.screens.staticTimetable.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import by.syvetia.transport.data.utils.Days
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Composable function which inside consists of Lazy Row which allows you to select a day
 * of the week.
 *
 * @param modifier applied to the LazyRow.
 * @param selectDay callback which is triggered when day selected.
 */
@Composable
fun DayOfWeekSwitch(
    modifier: Modifier = Modifier,
    selectDay: (Int) -> Unit
) {
    // Days supplies the item list, the labels and the starting position, all read from the current
    // resources.
    val days = Days(LocalContext.current.resources)
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // Because the state is remembered, currentDayPosition is read only on the first composition.
    // After that, only clicks change the selection.
    var selectedIndex by remember { mutableIntStateOf(days.currentDayPosition) }

    // The Unit key makes this run once, when the row enters composition. If the item is not among
    // the visible items at that moment, the extension's fallback branch scrolls to it first.
    LaunchedEffect(Unit) {
        lazyListState.scrollAndCentralizeItem(selectedIndex, coroutineScope)
    }

    LazyRow(
        state = lazyListState,
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each item's key and its label lookup are its position. So daysOfWeekString must have at
        // least as many entries as daysOfWeekIndexes.
        itemsIndexed(
            items = days.daysOfWeekIndexes,
            key = { index, _ -> index }
        ) { index, _ ->
            val text = days.daysOfWeekString[index]
            // The click reports the index first, then moves the highlight, then scrolls. The
            // extension receives the launched coroutine's scope and starts its own child coroutine
            // in it.
            DayButton(
                index = index,
                isSelected = index == selectedIndex,
                text = text,
                onClick = {
                    selectDay(index)
                    selectedIndex = index
                    coroutineScope.launch {
                        lazyListState.animateScrollAndCentralizeItem(index, this)
                    }
                }
            )
        }
    }
}

/**
 * A composable function that renders a styled button representing a day of the week.
 *
 * @param index The index of the day of the week among `daysOfWeek`.
 * @param isSelected If true the colours will change on the selected colours.
 * @param text String value of the day of the week.
 * @param modifier The modifier to be applied to the layout.
 * @param onClick Callback to handle click.
 */
@Composable
fun DayButton(
    index: Int,
    isSelected: Boolean,
    text: String,
    modifier: Modifier = Modifier,
    onClick: (Int) -> Unit
) {
    // Animate background color based on selection state
    val buttonColor by animateColorAsState(
        targetValue = if (isSelected) {
            // The selected and unselected fills come from the theme, so they follow light and dark
            // mode. Changes between them are animated.
            TransportTheme.colors.buttonPrimaryFill
        } else {
            TransportTheme.colors.buttonTertiaryFill
        },
        label = "ButtonColor Animation"
    )

    // Animate text color based on selection state
    val textColor by animateColorAsState(
        targetValue = if (isSelected) {
            // Selected text stays white in both themes. Unselected text uses the theme's main text
            // colour.
            Color.White
        } else {
            TransportTheme.colors.textMain
        },
        label = "TextColor Animation"
    )

    // Only the container colour is overridden. The text colour is set on the Text itself.
    Button(
        onClick = { onClick(index) },
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(containerColor = buttonColor)
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(10.dp),
            color = textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * The item's layout info is read before launching. If the item is visible, the scroll is
 * childCenter minus center. For example, with viewportEndOffset 400, center is 200; an item at
 * offset 300 with size 80 has its middle at 340, so the row scrolls by 140. If the item is not
 * visible, it is only scrolled into view and is not centred.
 */
fun LazyListState.animateScrollAndCentralizeItem(index: Int, scope: CoroutineScope) {
    val itemInfo = this.layoutInfo.visibleItemsInfo
        .firstOrNull { it.index == index }
    scope.launch {
        if (itemInfo != null) {
            val center = this@animateScrollAndCentralizeItem.layoutInfo.viewportEndOffset / 2
            val childCenter = itemInfo.offset + itemInfo.size / 2
            this@animateScrollAndCentralizeItem.animateScrollBy((childCenter - center).toFloat())
        } else {
            this@animateScrollAndCentralizeItem.animateScrollToItem(index)
        }
    }
}

/**
 * This works like the animated version but jumps without animation.
 */
fun LazyListState.scrollAndCentralizeItem(selectedIndex: Int, scope: CoroutineScope) {
    val itemInfo = this.layoutInfo.visibleItemsInfo
        .firstOrNull { it.index == selectedIndex }
    scope.launch {
        if (itemInfo != null) {
            val center = this@scrollAndCentralizeItem.layoutInfo.viewportEndOffset / 2
            val childCenter = itemInfo.offset + itemInfo.size / 2
            this@scrollAndCentralizeItem.scrollBy((childCenter - center).toFloat())
        } else {
            // Item is currently not visible, so scroll to it
            this@scrollAndCentralizeItem.scrollToItem(selectedIndex)
            // After scrollToItem, the layout is checked again. If the item is now visible, the
            // recursive call reads that same layout, takes the visible branch and centres the
            // item, so the recursion stops there.
            val nextItemInfo = this@scrollAndCentralizeItem.layoutInfo.visibleItemsInfo
                .firstOrNull { it.index == selectedIndex }
            if (nextItemInfo != null) {
                this@scrollAndCentralizeItem.scrollAndCentralizeItem(selectedIndex, scope)
            }
        }
    }
}

/**
 * Preview for DayOfWeekSwitch component.
 */
@PreviewLightDark
@Composable
fun DayOfWeekPreview() {
    // The preview passes an empty callback. Clicks still move the highlight, because selection is
    // local state.
    TransportTheme {
        DayOfWeekSwitch {
        }
    }
}

@PreviewLightDark
@Composable
private fun PreviewDayButtonEnable() {
    TransportTheme {
        // Shows the selected colours.
        DayButton(index = 0, isSelected = true, text = "Понедельник") {}
    }
}

@PreviewLightDark
@Composable
private fun PreviewDayButtonDisable() {
    TransportTheme {
        // Shows the unselected colours for comparison.
        DayButton(index = 0, isSelected = false, text = "Понедельник") {}
    }
}

@PreviewLightDark
@Composable
private fun PreviewDayButtonClicablePreview() {
    // The local toggle lets an interactive preview show the colour animation in both directions.
    var isSelected by remember { mutableStateOf(false) }
    TransportTheme {
        DayButton(
            index = 0,
            isSelected = isSelected,
            text = "Вторник",
            onClick = { isSelected = !isSelected }
        )
    }
}
