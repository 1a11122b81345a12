/*
 * Loads the scoreboard for the model's route and hands one direction's stops to the UI. The
 * useStopsA flag picks the A or B stop list, and an empty list launches nothing. Each update is
 * launched on the view model scope rather than awaited here.
 */
package app.presentation.coroutines

import androidx.lifecycle.viewModelScope
import by.syvetia.transport.App
import by.syvetia.transport.presentation.viewmodel.RouteInfoViewModel
import kotlinx.coroutines.launch
import app.flows.loadScoreboard

suspend fun routeScoreboardLoadSuspend(model: RouteInfoViewModel, useStopsA: Boolean) {
    val scoreboard = App.instance.repositories.routeRepo.loadScoreboard(model.transportLocation.routeId)
    if (useStopsA) {
        if (scoreboard.stopsA.isNotEmpty()) {
            model.viewModelScope.launch { RouteInfoScoreboardUpdate(model, scoreboard, this) }
        }
    } else {
        if (scoreboard.stopsB.isNotEmpty()) {
            model.viewModelScope.launch { routeScoreboardSuspend(model, scoreboard) }
        }
    }
}
