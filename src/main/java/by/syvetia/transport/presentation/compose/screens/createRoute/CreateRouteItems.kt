/*
 * Draws single rows for the create-route lists: an optimum route card and a history card. Both
 * take their index and the whole list to tell whether they are last. The last optimum card gets
 * 16dp of bottom padding instead of 8dp, and the last history card has no divider after it. An
 * optimum card's tap is wrapped with its arrival-day label before it reaches the screen's output
 * handler.
 */
package by.syvetia.transport.presentation.compose.screens.createRoute

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.favorite.model.PathHistory
import by.syvetia.transport.data.utils.Days
import by.syvetia.transport.data.utils.SettingsTimeData
import by.syvetia.transport.presentation.compose.components.UtilDivider
import by.syvetia.transport.presentation.compose.screens.createRoute.components.HistoryRouteCard
import by.syvetia.transport.presentation.compose.screens.createRoute.components.OptimumRouteCard
import by.syvetia.transport.presentation.compose.screens.createRoute.state.OptimumRouteViewEntity
import by.syvetia.transport.presentation.compose.screens.createRoute.utils.CreateRouteScreenOutput

/**
 * One row of OptimumRoutes: the route's card, 8dp apart from the next one, whose tap is sent on as
 * ClickOptimumRoute with the arrival day labelled as OptimumRouteOutputLambda labels it.
 */
@Composable
internal fun OptimumRouteItem(
    item: OptimumRouteViewEntity,
    days: Days,
    timeData: SettingsTimeData,
    onClick: (CreateRouteScreenOutput) -> Unit,
    index: Int,
    items: List<OptimumRouteViewEntity>,
) {
    // For index 2 of three items, lastIndex is 2, so this card gets 16dp; earlier ones get 8dp.
    OptimumRouteCard(
        item = item,
        modifier = Modifier.padding(bottom = if (index == items.lastIndex) 16.dp else 8.dp),
        days = days,
        time = timeData,
        onClick = { route ->
            onClick(CreateRouteScreenOutput.ClickOptimumRoute(route, arrivalDayLabel(route)))
        },
    )
}

/** "TODAY" before "TOMORROW"; with neither flag the arrival day index as text. */
internal fun arrivalDayLabel(route: OptimumRouteViewEntity): String =
    if (route.arrivalIsToday) {
        "TODAY"
    } else if (route.arrivalIsTomorrow) {
        "TOMORROW"
    } else {
        // When both flags are set, TODAY wins. A route with neither flag and arrivalDay 3 gives
        // "3".
        route.arrivalDay.toString()
    }

/** One row of HistoryRoutes: the history card, with a separator before the next row. */
@Composable
internal fun HistoryRouteItem(
    item: PathHistory,
    onOutput: (CreateRouteScreenOutput) -> Unit,
    index: Int,
    items: List<PathHistory>,
) {
    HistoryRouteCard(item, onOutput)
    // An empty or one-item list draws no divider, since lastIndex is then -1 or 0.
    if (index < items.lastIndex) {
        UtilDivider(startIndent = 16.dp)
    }
}
