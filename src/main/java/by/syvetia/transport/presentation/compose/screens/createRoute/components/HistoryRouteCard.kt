/*
 * Shows one saved path as a PathHistoryItem and turns its remove and click callbacks into
 * CreateRouteScreenOutput events sent to onOutput.
 */
package by.syvetia.transport.presentation.compose.screens.createRoute.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import by.syvetia.transport.presentation.compose.components.PathHistoryItem
import by.syvetia.transport.presentation.compose.screens.createRoute.utils.CreateRouteScreenOutput
import app.favorite.model.PathHistory

@Composable
internal fun HistoryRouteCard(
    item: PathHistory,
    onOutput: (CreateRouteScreenOutput) -> Unit
) {
    PathHistoryItem(
        pathHistory = item,
        onRemove = remember(onOutput) {
            { pathHistory: PathHistory -> onOutput(CreateRouteScreenOutput.RemovePathFromHistory(pathHistory)) }
        },
        onClick = remember(onOutput) {
            { pathHistory: PathHistory -> onOutput(CreateRouteScreenOutput.ClickOnPathHistory(pathHistory)) }
        }
    )
}
