package app.stopinfo

import app.callbacks.ActivityCallback

class RouteInfoCollector(
    private val owner: RouteInfoFragment,
) {
    /**
     * Suspends for as long as eventsReadOnly keeps emitting and the calling scope lives; each
     * event goes to ActivityCallback kind 4.
     */
    suspend fun collect() {
        owner.routeInfoViewModel.eventsReadOnly.collect(ActivityCallback(owner, 4))
    }
}
