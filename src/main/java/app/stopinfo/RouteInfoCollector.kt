package app.stopinfo

import app.ui.compose.ActivityCallback

class RouteInfoCollector(
    private val owner: RouteInfoFragment,
) {
    /**
     * Suspends for as long as events keeps emitting and the calling scope lives; each
     * event goes to ActivityCallback kind 4.
     */
    suspend fun collect() {
        owner.routeInfoViewModel.events.collect(ActivityCallback(owner, 4))
    }
}
