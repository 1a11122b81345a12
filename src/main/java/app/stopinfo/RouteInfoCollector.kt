package app.stopinfo

class RouteInfoCollector(
    private val owner: RouteInfoFragment,
) {
    /**
     * Suspends for as long as events keeps emitting and the calling scope lives; each
     * event goes to RouteInfoCloseCollector (ActivityCallback mode 4).
     */
    suspend fun collect() {
        owner.routeInfoViewModel.events.collect(RouteInfoCloseCollector(owner))
    }
}
